/*
 * Detects device families by a case-sensitive substring match on the reported model name.
 */
package com.briravia.vod.util

import com.blankj.utilcode.util.DeviceUtils

object DeviceTypeChecker {
    /**
     * 是否是小米电视
     */
    fun isMiTv(): Boolean {
        return DeviceUtils.getModel().contains("MiTV")
    }

    /**
     * 设备型号是否包含 MagicBox
     */
    fun isMagicBox(): Boolean {
        return DeviceUtils.getModel().contains("MagicBox")
    }
}
