/*
 * Builds a focus border for an activity by calling the builder with colour resources and numeric
 * arguments, then passing the activity.
 */
package com.briravia.vod.util

import androidx.appcompat.app.AppCompatActivity
import com.owen.focus.AbsFocusBorder
import com.owen.focus.ColorFocusBorder
import com.owen.focus.b_2
import com.ysdq.vod.R

object FocusBorderHelper {
    /**
     * Exposes the object itself as a Java static field.
     */
    @JvmField val instance = this

    /**
     * 创建焦点边框
     */
    fun createFocusBorder(activity: AppCompatActivity): b_2 {
        val builder: ColorFocusBorder.b_2 = b_2.a_2().a()
        builder.a(R.color.white)
        builder.a(1, 1.0f)
        builder.b(R.color.whitesmoke)
        builder.b(1, 4.0f)
        builder.b()
        builder.a()
        builder.a(AbsFocusBorder.b_2.NOLL)
        return builder.a(activity)
    }
}
