package com.briravia.vod

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils

class App : Application() {

    companion object {
        lateinit var instance: App
            private set
    }

    /** The distribution channel, filled into the update URLs' %s. */
    val channel = "official"

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        ARouter.init(this)
        // This build has no arouter-register step, so ARouter's own group (its autowired
        // service, which inject() uses) is registered here.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    }
}
