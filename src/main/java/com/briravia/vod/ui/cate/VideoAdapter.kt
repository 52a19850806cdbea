/*
 * Binds each VideoBean to an item_video cell by putting its name, remarks and score into three
 * text views. Glide then loads vod_pic into iv_pic using the adapter's context, and fields of a
 * null item pass null through.
 */
package com.briravia.vod.ui.cate

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.briravia.vod.db.table.VideoBean
import com.ysdq.vod.R

class VideoAdapter(data: List<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video, data) {

    override fun convert(helper: BaseViewHolder, item: VideoBean?) {

        helper.setText(R.id.tv_name, item?.vod_name)
            .setText(R.id.tv_remarks, item?.vod_remarks)
            .setText(R.id.tv_desc, item?.vod_score)
        Glide.with(mContext)
            .load(item?.vod_pic)
            .into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
