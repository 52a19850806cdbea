package com.briravia.vod

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.briravia.vod.ui.home.HomeActivity

/** Opens the app's screens by explicit intent. */
object Router {
    @JvmField val instance = this

    fun navigateHome() {
        ActivityUtils.startActivity(Intent(App.instance, HomeActivity::class.java))
    }
}
