/*
 * Binds videos to grid cells showing name, remarks, score and a poster loaded with Glide. The
 * adapter keeps its own list. setData and clearData replace it, and addData appends a loaded page
 * behind the rows already shown.
 */
package com.briravia.vod.ui.cate

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.briravia.vod.db.table.VideoBean
import com.owen.a.a_2
import com.owen.a.b_2
import com.ysdq.vod.R

/** Video cells (name, remarks, score, poster): setData replaces the list, addData appends. */
class VideoAdapter2(context: Context) : a_2<VideoBean>(context) {
    /**
     * Only the three data methods change this list, and each passes it on after the change.
     */
    private val items = ArrayList<VideoBean>()

    fun setData(list: List<VideoBean>) {
        items.clear()
        items.addAll(list)
        b(items)
    }

    fun addData(list: List<VideoBean>) {
        // Appending keeps existing positions, so a focused cell stays where it was while the next
        // page arrives.
        items.addAll(list)
        b(items)
    }

    fun clearData() {
        items.clear()
        b(items)
    }

    override fun a(viewType: Int): Int = R.layout.item_video

    override fun a(holder: b_2, data: VideoBean, position: Int) {
        holder.a().a(R.id.tv_name, data.vod_name)
            .a(R.id.tv_remarks, data.vod_remarks)
            .a(R.id.tv_desc, data.vod_score)
        Glide.with(a).load(data.vod_pic).into(holder.a().a<ImageView>(R.id.iv_pic))
    }
}
