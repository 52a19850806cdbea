/*
 * Shows one top-level category on a TV screen as a list of sub-categories and a list of videos,
 * both driven by D-pad focus and sharing one focus border. onCreate injects mCateId, sets the
 * title, fetches the sub-categories and wires the video list. When the sub-categories arrive, the
 * first one is selected and its first page of videos is loaded. Clicking another sub-category
 * resets page to 1 and replaces the videos, while load-more appends the next page. typeId and page
 * hold the state that the next load-more uses.
 */
package com.briravia.vod.ui.cate

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.briravia.vod.Router
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.http.HttpResList
import com.briravia.vod.http.HttpResultFunc
import com.briravia.vod.http.HttpUtils
import com.briravia.vod.http.api.MainApi
import com.briravia.vod.http.bean.Cate
import com.briravia.vod.http.bean.CateDetailsBean
import com.briravia.vod.util.FocusBorderHelper
import com.owen.tvrecyclerview.widget.SimpleOnItemListener
import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.ysdq.vod.R

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_cate_det.*

/**
 * @检索电影列表
 */
class CateDetActivity : BaseActivity() {
    // Exposed as a plain field, which the injector class writes. The value is compared against
    // Cate ordinals in initTitle, sent as type_pid for categories and sent as top_type with every
    // video request.
    @JvmField
    var mCateId: String? = ""
    // Video lists come through this default instance, while categories come from remoteApi, which
    // uses its own base URL.
    private val mainApi = HttpUtils.getInstance().retrofit.create(MainApi::class.java)
    private val remoteApi = HttpUtils.getInstance().getRetrofit("http://vod.example/maccms/appapi/public/v1/").create(
        MainApi::class.java
    )
    private lateinit var mCateAdapter: CateAdapter
    private var cateList: MutableList<CateDetailsBean> = ArrayList()
    private lateinit var mVideoAdapter: VideoAdapter2
    private var videoList: MutableList<VideoBean> = ArrayList()
    private var page = 1
    private val pageSize = 20
    private var lastKeyTime=0L
    /**
     * 存储页面焦点获得器
     */
    private var focusHelper: com.owen.focus.b_2? = null

    private var typeId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注入路由参数
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_cate_det)
        initTitle()
        initCateView()
        initVideoView()
    }

    private fun initTitle() {
        BarUtils.setStatusBarVisibility(this, false)
        // Created here, before initCateView and initVideoView attach the listeners that use it.
        focusHelper=FocusBorderHelper.createFocusBorder(this)
        // Ids are matched as ordinal strings: MOVIE is "1", TVPLAY "2", ZONGYI "3" and CARTOON
        // "4". Any other value, such as "0", "5" or null, leaves the title as it was laid out.
        if (mCateId == Cate.MOVIE.ordinal.toString()) {
            tv_cate_title.text = "电影"
        } else if (mCateId == Cate.TVPLAY.ordinal.toString()) {
            tv_cate_title.text = "电视剧"
        } else if (mCateId == Cate.ZONGYI.ordinal.toString()) {
            tv_cate_title.text = "综艺"
        } else if (mCateId == Cate.CARTOON.ordinal.toString()) {
            tv_cate_title.text = "动漫"
        }
    }

    private fun initCateView() {
        rv_cate.setSpacingWithMargins(SizeUtils.dp2px(10.0f),SizeUtils.dp2px(10.0f))
        setRecyclerView(rv_cate)
        rv_cate.setOnItemListener(itemListener)
        // Losing focus is ignored while rv_video holds focus, so the shared border stays shown
        // there. Otherwise the border shows or hides with this list's focus.
        this.rv_cate.setOnFocusChangeListener { view, hasFocus ->
            if (rv_video.hasFocus()&&!hasFocus) {return@setOnFocusChangeListener}
            focusHelper?.setVisible(hasFocus)
        }
        loadCateList()
    }

    private fun initVideoView() {
        mVideoAdapter = VideoAdapter2(this)
        rv_video.adapter = mVideoAdapter
        rv_video.setSpacingWithMargins(SizeUtils.dp2px(10.0f),SizeUtils.dp2px(10.0f))
        setRecyclerView(rv_video)
        rv_video.setOnItemListener(object : SimpleOnItemListener(){
            override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                // 焦点框跟随选中项
                 focusHelper?.a(itemView!!, com.owen.focus.b_2.d_2.a(1.1f, 1.1f, 0f))
            }

            override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
                // position indexes videoList, which must hold the same items in the same order as
                // mVideoAdapter; loadVideos updates both of them together.
                Router.navigateVideoDetails(videoList[position])
            }
        })
        rv_video.setOnFocusChangeListener {v, hasFocus ->
            if (rv_cate.hasFocus()&&!hasFocus) {return@setOnFocusChangeListener}
            focusHelper?.setVisible(hasFocus)
        }
        // Raises page before the request; loadVideos lowers it again if that page fails.
        rv_video.setOnLoadMoreListener {
            page+=1
            loadVideos(mCateId,typeId,true)
        }
    }

    private fun loadCateList() {
        // The request runs on the io scheduler and the Observer on the main thread, so onNext may
        // touch views. HttpResultFunc maps each HttpResult to the HttpResList it carries.
        remoteApi.getCateDetailsGET("Home.Type_list", mCateId)
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResList<List<CateDetailsBean>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(listHttpResList: HttpResList<List<CateDetailsBean>>) {
                    LogUtils.i("获取详细分类成功")
                    cateList.clear()
                    cateList.addAll(listHttpResList.list)
                    // A new adapter is built for every reply, so the items and selection start
                    // fresh. setSelection(0) matches the first sub-category, whose videos load
                    // below.
                    mCateAdapter = CateAdapter(this@CateDetActivity)
                    mCateAdapter.setData(cateList)
                    rv_cate.adapter = mCateAdapter
                    mCateAdapter.setSelection(0)
                    // The first category's videos load at once; a reply with no categories loads
                    // none.
                    if (cateList.isEmpty()) return
                    typeId = cateList[0].type_id
                    loadVideos(mCateId,typeId,false)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                }

                override fun onComplete() {}
            })
    }

    private fun loadVideos(topType: String?, typeId: String, loadMore: Boolean){
        // topType is mCateId and typeId is the chosen sub-category. page and pageSize are read
        // from the fields, so callers must set page before calling.
        mainApi.getVideoList("Home.VideoListNew",topType,typeId,page,pageSize)
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResList<List<VideoBean>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(listHttpResList: HttpResList<List<VideoBean>>) {
                    LogUtils.i("获取视频数据成功")
                    if (loadMore){
                        videoList.addAll(listHttpResList.list)
                        mVideoAdapter.addData(listHttpResList.list)
                        // Paging stops once the items held reach the server's count. For example,
                        // with count 45 and pageSize 20, page 3 brings videoList to 45 and
                        // load-more is closed.
                        if (videoList.size>=listHttpResList.count) {
                            rv_video.finishLoadMoreWithNoMore()
                        } else rv_video.finishLoadMore()
                    }else{
                        videoList.clear()
                        videoList.addAll(listHttpResList.list)
                        mVideoAdapter.clearData()
                        mVideoAdapter.setData(listHttpResList.list)
                        mVideoAdapter.notifyDataSetChanged()
                    }
                    // count is the server's total for the sub-category, not the number of items
                    // loaded so far.
                    tv_count.text = "共"+listHttpResList.count+"部"
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                    // A failed page is asked for again by the next load-more.
                    if (loadMore) {
                        page -= 1
                        rv_video.finishLoadMore()
                    }
                }

                override fun onComplete() {}
            })
    }

    private val itemListener: SimpleOnItemListener = object : SimpleOnItemListener() {
        override fun onItemSelected(
            parent: TvRecyclerView?,
            itemView: View?,
            position: Int
        ) {
            LogUtils.i("select position: $position")
            // 焦点框跟随选中项
            focusHelper?.a(itemView!!, com.owen.focus.b_2.d_2.a(1.1f, 1.1f, 0f))
        }

        override fun onItemClick(
            parent: TvRecyclerView?,
            itemView: View?,
            position: Int
        ) {
            LogUtils.i("click position: $position")
            // Switching sub-category starts again at page 1 and replaces the videos rather than
            // appending to them.
            typeId = cateList[position].type_id
            page = 1
            loadVideos(mCateId,typeId,false)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.d(event)
        // 300毫秒内重复的下方向键被拦截
        if (keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
            val current=System.currentTimeMillis()
            // Only presses that pass update lastKeyTime, so the gap is measured from the last
            // press let through. For example, presses at 0, 200 and 350 ms give pass, consumed,
            // pass.
            if (current-lastKeyTime>300){
                LogUtils.d("放行按键事件")
                lastKeyTime=current
            }else {
                LogUtils.d("拦截按键事件")
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }
}
