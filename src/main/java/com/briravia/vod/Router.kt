package com.briravia.vod

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.ui.cate.CateDetActivity
import com.briravia.vod.ui.history.PlayHistoryActivity
import com.briravia.vod.ui.home.HomeActivity
import com.briravia.vod.ui.video.VideoDetailsActivity

/** Opens the app's screens by explicit intent, with what each screen reads from its extras. */
object Router {
    @JvmField val instance = this

    fun navigateHome() {
        start(Intent(App.instance, HomeActivity::class.java))
    }

    /** The category is a Cate ordinal as text, read by the screen's ARouter injector. */
    fun navigateCateDet(cateId: String) {
        start(Intent(App.instance, CateDetActivity::class.java).putExtra("mCateId", cateId))
    }

    /** The type is a PlayHistoryActivity.PlayHistoryType name. */
    fun navigatePlayHistory(type: String) {
        start(Intent(App.instance, PlayHistoryActivity::class.java).putExtra(PlayHistoryActivity.EXTRA_TYPE, type))
    }

    fun navigateVideoDetails(video: VideoBean) {
        start(Intent(App.instance, VideoDetailsActivity::class.java).putExtra(VideoDetailsActivity.EXTRA_VIDEO, video))
    }

    private fun start(intent: Intent) {
        ActivityUtils.startActivity(intent)
    }
}
