/*
 * Stand-in for owen's SimpleOnItemListener (not served): an OnItemListener that does nothing, for
 * listeners that override only what they need.
 */
package com.owen.tvrecyclerview.widget;

import android.view.View;

public class SimpleOnItemListener implements TvRecyclerView.OnItemListener {
    @Override
    public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
    }

    @Override
    public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
    }

    @Override
    public void onItemClick(TvRecyclerView parent, View itemView, int position) {
    }
}
