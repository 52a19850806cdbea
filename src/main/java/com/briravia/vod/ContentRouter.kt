package com.briravia.vod

import com.blankj.utilcode.util.LogUtils
import com.briravia.vod.db.table.VideoBean

/** The home pages' names for Router's routes. */
object ContentRouter {
    fun openCategory(cateId: String) = Router.navigateCateDet(cateId)

    fun openVideo(video: VideoBean) = Router.navigateVideoDetails(video)

    /** This build has no player, so there are no player settings to open. */
    fun openSettings() {
        LogUtils.w("openSettings: no player settings in this build")
    }
}
