/*
 * A list of category sub-types, shown by title, where at most one row is drawn as selected.
 * setData copies the caller's list into its own, and setSelection moves the highlight and redraws.
 */
package com.briravia.vod.ui.cate

import android.content.Context
import com.briravia.vod.http.bean.CateDetailsBean
import com.owen.a.a_2
import com.owen.a.b_2
import com.ysdq.vod.R

/** The sub-types of a category; the one at the selection shows as selected. */
class CateAdapter(context: Context) : a_2<CateDetailsBean>(context) {
    /**
     * The adapter's own copy, so later changes to the caller's list do not reach it.
     */
    private val items = ArrayList<CateDetailsBean>()
    /**
     * -1 matches no position, so nothing is selected until setSelection is called.
     */
    private var selection = -1

    fun setData(list: List<CateDetailsBean>) {
        items.clear()
        items.addAll(list)
        b(items)
    }

    fun setSelection(position: Int) {
        selection = position
        // The whole list is redrawn, because both the old and the new selected rows must change
        // state.
        notifyDataSetChanged()
    }

    override fun a(viewType: Int): Int = R.layout.item_cate_detail

    override fun a(holder: b_2, data: CateDetailsBean, position: Int) {
        holder.a().a(R.id.tv_title, data.type_name)
        // isSelected lets a selector background in the item layout show the chosen sub-type.
        holder.itemView.isSelected = position == selection
    }
}
