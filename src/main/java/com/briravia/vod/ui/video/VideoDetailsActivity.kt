package com.briravia.vod.ui.video

import android.os.Bundle
import com.bumptech.glide.Glide
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.db.ObjectBox
import com.briravia.vod.db.table.Favorite
import com.briravia.vod.db.table.Favorite_
import com.briravia.vod.db.table.History
import com.briravia.vod.db.table.History_
import com.briravia.vod.db.table.VideoBean
import com.google.gson.Gson
import com.ysdq.vod.R
import kotlinx.android.synthetic.main.activity_video_details.*

/**
 * The video the lists open: poster, name, remarks, score, actors and blurb. Opening it records
 * the video in the history (one entry per video, the latest last put); its button adds it to or
 * removes it from the favourites.
 */
class VideoDetailsActivity : BaseActivity() {

    companion object {
        const val EXTRA_VIDEO = "video"
    }

    private lateinit var video: VideoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)
        // Throws if the extra is missing or is not a VideoBean.
        video = intent.getSerializableExtra(EXTRA_VIDEO) as VideoBean
        tv_name.text = video.vod_name
        tv_remarks.text = video.vod_remarks
        tv_score.text = "评分：${video.vod_score}"
        tv_actor.text = "主演：${video.vod_actor}"
        tv_blurb.text = video.vod_blurb
        Glide.with(this).load(video.vod_pic).into(iv_poster)

        recordHistory()
        showFavorite()
        btn_favorite.setOnClickListener { toggleFavorite() }
        // Focuses the button so the remote's OK reaches it.
        btn_favorite.requestFocus()
    }

    private fun recordHistory() {
        val box = ObjectBox.store(this).boxFor(History::class.java)
        // Removes every earlier entry for this vod_id first. This keeps one entry per video and
        // puts it at the end.
        box.remove(box.query().equal(History_.vod_id, video.vod_id).build().find())
        // The copy carries the video's id. Resetting it to 0 makes ObjectBox insert a new entry
        // instead of overwriting by id.
        box.put(copy(video, History::class.java).apply { id = 0 })
    }

    private fun favorites(): List<Favorite> =
        ObjectBox.store(this).boxFor(Favorite::class.java)
            .query().equal(Favorite_.vod_id, video.vod_id).build().find()

    private fun showFavorite() {
        btn_favorite.text = if (favorites().isEmpty()) "收藏" else "取消收藏"
    }

    private fun toggleFavorite() {
        val box = ObjectBox.store(this).boxFor(Favorite::class.java)
        // Queried fresh on each click, so the toggle follows the store rather than the button
        // text.
        val stored = favorites()
        if (stored.isEmpty()) {
            // id 0 makes this an insert, as in recordHistory.
            box.put(copy(video, Favorite::class.java).apply { id = 0 })
        } else {
            // Removes every match, so duplicates go too.
            box.remove(stored)
        }
        showFavorite()
    }

    /** The video's fields in a stored entity (they share the names). */
    private fun <T : VideoBean> copy(video: VideoBean, type: Class<T>): T =
        Gson().let { it.fromJson(it.toJson(video), type) }
}
