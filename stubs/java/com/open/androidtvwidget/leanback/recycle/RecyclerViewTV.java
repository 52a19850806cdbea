/*
 * Stand-in for androidtvwidget's RecyclerViewTV (not served): a RecyclerView for the D-pad that
 * reports the item losing and the item taking focus, the item clicked, the focused item again
 * after the list scrolled (so a cursor can follow it), asks for more items when an item of the
 * last row takes focus, and keeps focus on its place while its items are refilled
 * (standin.TvList). Only the members the app calls.
 */
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import standin.TvList;

public class RecyclerViewTV extends TvList {

    public interface OnItemListener {
        void onItemPreSelected(RecyclerViewTV parent, View itemView, int position);

        void onItemSelected(RecyclerViewTV parent, View itemView, int position);

        void onReviseFocusFollow(RecyclerViewTV parent, View itemView, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerViewTV parent, View itemView, int position);
    }

    public interface PagingableListener {
        void onLoadMoreItems();
    }

    private OnItemListener itemListener;
    private OnItemClickListener clickListener;
    private PagingableListener pagingListener;
    private boolean centered;
    private boolean loadingMore;

    public RecyclerViewTV(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewTV(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setPagingableListener(PagingableListener listener) {
        pagingListener = listener;
    }

    /** Keeps the focused item in the middle of the list. */
    public void setSelectedItemAtCentered(boolean centered) {
        this.centered = centered;
    }

    /** The items asked for have come; more may be asked for again. */
    public void setOnLoadMoreComplete() {
        loadingMore = false;
    }

    @Override
    protected void onFocusMoved(View item, boolean handedBack) {
        if (item == null || item == selected) {
            return;
        }
        if (selected != null && itemListener != null) {
            itemListener.onItemPreSelected(this, selected, getChildAdapterPosition(selected));
        }
        selected = item;
        int position = getChildAdapterPosition(item);
        if (centered) {
            scrollToCenter(item);
        }
        if (itemListener != null) {
            itemListener.onItemSelected(this, item, position);
        }
        if (!handedBack) {
            maybeLoadMore(position);
        }
    }

    @Override
    protected void onItemClicked(View item, int position) {
        if (clickListener != null) {
            clickListener.onItemClick(this, item, position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && selected != null && itemListener != null
                && selected.getParent() == this) {
            itemListener.onReviseFocusFollow(this, selected, getChildAdapterPosition(selected));
        }
    }

    private void scrollToCenter(View item) {
        if (getLayoutManager() != null && getLayoutManager().canScrollVertically()) {
            smoothScrollBy(0, (item.getTop() + item.getBottom()) / 2 - getHeight() / 2);
        } else {
            smoothScrollBy((item.getLeft() + item.getRight()) / 2 - getWidth() / 2, 0);
        }
    }

    private void maybeLoadMore(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || pagingListener == null || loadingMore) {
            return;
        }
        if (position >= adapter.getItemCount() - spanCount()) {
            loadingMore = true;
            pagingListener.onLoadMoreItems();
        }
    }
}
