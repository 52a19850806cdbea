/*
 * Shows a disclaimer dialog that reports to the host activity's onTimeout either after a
 * ten-second countdown or when its enter button is pressed. The host activity must implement
 * IListener, or attaching fails. onViewCreated wires the button and starts the timer, which
 * onDestroyView cancels. Back and Escape presses are swallowed, so those keys cannot cancel the
 * dialog.
 */
package com.briravia.vod.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding2.view.RxView
import com.ysdq.vod.R
import kotlinx.android.synthetic.main.dialog_disclaimer.*
import java.util.concurrent.TimeUnit

class DisclaimerDialog : DialogFragment(), DialogInterface.OnKeyListener {

    companion object {
        fun create(): DisclaimerDialog = DisclaimerDialog()

    }

    /**
     * Set in onAttach from the host activity and used by both the button and the timer.
     */
    private lateinit var mListener: IListener
    private lateinit var mCountDownTimer: CountDownTimer


    interface IListener {
        fun onTimeout()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // For a host without IListener the cast throws ClassCastException, which is rethrown
            // with a clearer message.
            mListener = activity as IListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement IListener")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.AppTheme_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(-0x1000000))
        return inflater.inflate(R.layout.dialog_disclaimer, container, false)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Sizes the window to half the screen width and 80% of its height, e.g. 1920x1080 gives
        // 960x864.
        dialog?.window?.setLayout((metrics.widthPixels * 0.5).toInt(),
                (metrics.heightPixels * 0.8).toInt())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()

    }

    @SuppressLint("CheckResult")
    private fun setupButtons() {
        btn_enter.requestFocus()
        btn_enter.requestFocusFromTouch()
        // throttleFirst keeps only the first click in each 300 ms window, so a double press calls
        // onTimeout once; cancelling first stops a later onFinish from calling it again.
        RxView.clicks(btn_enter).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            mCountDownTimer.cancel()
            dismiss()
            mListener.onTimeout()
        }
        dialog?.setOnKeyListener(this)
        startCountDown()
    }


    private fun startCountDown() {

        // Ten seconds with a tick each second; onFinish only notifies the listener and does not
        // dismiss the dialog itself.
        mCountDownTimer = object : CountDownTimer(1000 * 10L, 1000) {
            override fun onFinish() {
                mListener.onTimeout()
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division truncates, so 9500 ms left shows 9.
                    tv_dismiss_time.text = "${millisUntilFinished / 1000}秒后自动消失..."

                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }


    /**
     * Commits allowing state loss, so showing after onSaveInstanceState does not throw; an
     * IllegalStateException from the transaction is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LogUtils.e(e.toString())
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        LogUtils.d(event)
        // Returning true consumes Back and Escape; any other key falls through to default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is the view's: it stops with it, and a new view starts a new one.
        mCountDownTimer.cancel()
    }

}
