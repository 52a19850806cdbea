/*
 * Shows a permission dialog in one of two modes picked by the type argument: before requesting
 * (type 0), with a single OK button that calls onConfirm, or after a refusal (type 1), with
 * buttons that call onSetting or onKnow. newInstance stores the type in the arguments, onAttach
 * reads it along with the host listener, and onViewCreated builds the matching view. The host
 * activity must implement IListener.
 */
package com.briravia.vod.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ysdq.vod.R
import kotlinx.android.synthetic.main.dialog_permission_new.*

class PermissionDialog : DialogFragment() {

    companion object {
        /**
         * 0, 启动前提示
         * 1, 授权失败提示
         */
        fun newInstance(type: Int): PermissionDialog {
            val permissionDialog = PermissionDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            // Keeping the type in the arguments lets it survive fragment recreation.
            permissionDialog.arguments = bundle
            return permissionDialog
        }

    }

    private lateinit var mListener: IListener
    // Stays 0 until onAttach copies it from the arguments; any value other than 0 or 1 leaves the
    // layout's defaults untouched.
    private var type = 0

    interface IListener {
        // 去设置
        fun onSetting()
        // 授权前确认
        fun onConfirm()
        // 授权失败显示确认
        fun onKnow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = activity as IListener
            // Requires arguments, which newInstance always sets; a fragment built any other way
            // fails here.
            type = arguments!!.getInt("type", 0)
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement IListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.AppTheme_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_permission_new, container, false)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Makes the window half the screen width and 80% of its height, e.g. 1280x720 gives
        // 640x576.
        dialog?.window?.setLayout((metrics.widthPixels * 0.5).toInt(),
                (metrics.heightPixels * 0.8).toInt())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 内容View设置可滑动
        tvContent.movementMethod = ScrollingMovementMethod()

        // 点击外部不消失
        dialog?.setCanceledOnTouchOutside(false)

        if (type == 0) {
            // 启动前提示
            tvTitle.text = "开启权限提醒"
            tvContent.text = getString(R.string.text_permission_before)

            btnOk.visibility = View.VISIBLE
            // Type 0 shows only the single OK button and hides the two-button row; type 1 does the
            // reverse.
            llBtn.visibility = View.GONE

            btnOk.setOnClickListener {
                mListener.onConfirm()
                dismiss()
            }
            // Taking focus from touch leaves touch mode, so key presses reach the button at once.
            btnOk.requestFocus()
            btnOk.requestFocusFromTouch()

        } else if (type == 1) {
            // 授权失败 提示
            tvTitle.text = "权限申请"
            tvContent.text = getString(R.string.text_permission_after)
            btnOk.visibility = View.GONE
            llBtn.visibility = View.VISIBLE

            // After the listener is told and the dialog is dismissed, the whole app exits.
            btnKnow.setOnClickListener {
                mListener.onKnow()
                dismiss()
                AppUtils.exitApp()
            }
            // Opening settings only dismisses the dialog; the app keeps running, unlike with the
            // know button.
            btnSetting.setOnClickListener {
                mListener.onSetting()
                dismiss()
            }
            btnKnow.requestFocus()
            btnKnow.requestFocusFromTouch()
        }


    }

    // Same as in the disclaimer dialog: it commits allowing state loss, and an
    // IllegalStateException is logged rather than thrown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LogUtils.e(e.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
