/*
 * When ARouter injects CateDetActivity, this copies the "mCateId" string extra from the launching
 * Intent into CateDetActivity.mCateId.
 */
package com.briravia.vod.ui.cate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 CateDetActivity 注入路由参数
 */
class `CateDetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CateDetActivity
        // The Intent must carry this extra; without it, getStringExtra returns null and mCateId
        // becomes null.
        substitute.mCateId = substitute.intent.getStringExtra("mCateId");
    }
}
