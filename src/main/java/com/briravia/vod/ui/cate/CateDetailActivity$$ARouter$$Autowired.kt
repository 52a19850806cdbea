package com.briravia.vod.ui.cate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills in the "mCateId" intent extra.
class `CateDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Resolves the serialization service although only a plain string extra is read here.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CateDetailActivity
        // getStringExtra returns null when the extra is absent; the default "" then stays.
        substitute.cateId = substitute.intent.getStringExtra("mCateId") ?: substitute.cateId
    }
}
