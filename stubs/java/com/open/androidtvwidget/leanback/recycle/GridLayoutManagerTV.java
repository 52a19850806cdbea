/*
 * Stand-in for androidtvwidget's GridLayoutManagerTV (not served): a GridLayoutManager for
 * RecyclerViewTV.
 */
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridLayoutManagerTV extends GridLayoutManager {
    public GridLayoutManagerTV(Context context, int spanCount) {
        super(context, spanCount);
    }
}
