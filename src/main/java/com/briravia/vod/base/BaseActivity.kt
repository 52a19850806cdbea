/*
 * Base activity that re-runs ButterKnife binding after every setContentView overload, logs and
 * toasts each network connect or disconnect, and keeps a single scroll listener attached to at
 * most one RecyclerView.
 */
package com.briravia.vod.base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * The network listener is registered in onStart and removed in onStop (and onDestroy), so only a
 * started activity shows the network toasts.
 */
open class BaseActivity : AppCompatActivity(), NetworkUtils.OnNetworkStatusChangedListener {

    private var recyclerView: RecyclerView? = null
    /**
     * One shared instance, so removing it from the old RecyclerView removes exactly what was
     * added.
     */
    private val scrollListener: ScrollListener = ScrollListener()

    protected class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }
    }

    /**
     * Moves the listener to the given RecyclerView; passing the same view again does nothing, so
     * the listener is never added twice.
     */
    protected fun setRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView != recyclerView) {
            this.recyclerView?.removeOnScrollListener(scrollListener)
            recyclerView.addOnScrollListener(scrollListener)
            this.recyclerView = recyclerView
        }
    }

    /**
     * Maps the current network type to a label: 2G, 3G and 4G share one, no network and unknown
     * share another, and any other type gives an empty string.
     */
    fun getNetworkName(): String {
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> "以太网"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_2G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_4G -> "移动数据"
            NetworkUtils.NetworkType.NETWORK_NO, NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "未知"
            else -> ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onConnected(type: NetworkUtils.NetworkType?) {
        LogUtils.i("网络已连接：${type?.name}")
        // The toast rereads the network type through getNetworkName; the type argument is only
        // logged.
        ToastUtils.showLong("网络已连接：${getNetworkName()}")
    }

    override fun onDisconnected() {
        LogUtils.e("网络连接已断开")
        ToastUtils.showLong("网络已断开，请检查网络！")
    }

    override fun onStart() {
        super.onStart()
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Binding after the content is set lets annotated fields resolve against the new view
        // hierarchy; the two overloads below do the same.
        ButterKnife.bind(this)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        ButterKnife.bind(this)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        ButterKnife.bind(this)
    }
}
