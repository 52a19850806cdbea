/*
 * Shows each sub-category's type_name in tv_title of an item_cate_detail row; a null item sets
 * null text.
 */
package com.briravia.vod.ui.cate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.briravia.vod.http.bean.CateDetailsBean
import com.ysdq.vod.R

class CateDetailAdapter(data: List<CateDetailsBean>) :
    BaseQuickAdapter<CateDetailsBean, BaseViewHolder>(R.layout.item_cate_detail, data) {

    override fun convert(helper: BaseViewHolder, item: CateDetailsBean?) {

        helper.setText(R.id.tv_title, item?.type_name)
    }
}
