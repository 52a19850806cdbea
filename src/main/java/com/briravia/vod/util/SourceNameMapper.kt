/*
 * Turns source codes into display names; any unlisted code, for example "sohu", is returned
 * unchanged.
 */
package com.briravia.vod.util

object SourceNameMapper {
    /**
     * 映射片源名称
     */
    fun mapSourceName(from: String): String {
        return when (from) {
            "qiyi" -> "爱奇艺"
            "mgtv" -> "芒果TV"
            "qq" -> "腾讯视频"
            "letv" -> "乐视视频"
            "youku" -> "优酷"
            "pptv" -> "PPTV"
            else -> from
        }
    }
}
