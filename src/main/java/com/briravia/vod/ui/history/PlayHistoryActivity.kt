/*
 * Shows either the stored watch history or the stored favourites as a focusable grid. The intent
 * extra picks which ObjectBox box is read, newest entries first. The same list feeds the adapter
 * and the click handler, so a clicked position is the video opened. A focus border follows the
 * selected cell and is visible only while the grid has focus.
 */
package com.briravia.vod.ui.history

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.briravia.vod.Router
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.db.ObjectBox
import com.briravia.vod.db.table.Favorite
import com.briravia.vod.db.table.History
import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.util.FocusBorderHelper
import com.owen.tvrecyclerview.widget.SimpleOnItemListener
import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.ysdq.vod.R
import kotlinx.android.synthetic.main.activity_play_history.*

/** The watch history or the favourites, latest first; an entry opens its video. */
class PlayHistoryActivity : BaseActivity() {

    // Its names are what EXTRA_TYPE carries.
    enum class PlayHistoryType { HISTORY, FAVORITE }

    companion object {
        /**
         * Holds a PlayHistoryType name as a string.
         */
        const val EXTRA_TYPE = "type"
    }

    // Filled once in onCreate and shared by the adapter and the click listener, so their positions
    // agree.
    private val entries = ArrayList<VideoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_history)
        // With no extra the screen shows history. A string that is not an enum name makes valueOf
        // throw IllegalArgumentException.
        val type = PlayHistoryType.valueOf(intent.getStringExtra(EXTRA_TYPE) ?: PlayHistoryType.HISTORY.name)
        tv_title.text = if (type == PlayHistoryType.HISTORY) "观看历史" else "我的收藏"

        val box = ObjectBox.store(this)
        if (type == PlayHistoryType.HISTORY) {
            // The highest id was put last, because VideoDetailsActivity stores each entry with id
            // 0 and so gets a new id. Sorting by descending id therefore gives the latest first.
            entries.addAll(box.boxFor(History::class.java).all.sortedByDescending { it.id })
        } else {
            entries.addAll(box.boxFor(Favorite::class.java).all.sortedByDescending { it.id })
        }
        // The count is taken after loading, e.g. 7 stored entries show 共7部.
        tv_count.text = "共${entries.size}部"

        val focusBorder = FocusBorderHelper.createFocusBorder(this)
        val adapter = HistoryAdapter(this)
        adapter.b(entries)
        rv_history.adapter = adapter
        rv_history.setSpacingWithMargins(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f))
        rv_history.setOnItemListener(object : SimpleOnItemListener() {
            override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                focusBorder.a(itemView!!, com.owen.focus.b_2.d_2.a(1.1f, 1.1f, 0f))
            }

            override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
                // The index is into entries, the same list passed to the adapter above.
                Router.navigateVideoDetails(entries[position])
            }
        })
        // The border is hidden when focus leaves the grid, so it does not linger over a cell that
        // is no longer active.
        rv_history.setOnFocusChangeListener { _, hasFocus -> focusBorder.setVisible(hasFocus) }
    }
}
