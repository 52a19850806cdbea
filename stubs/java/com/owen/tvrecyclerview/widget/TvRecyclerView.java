/*
 * Stand-in for owen's TvRecyclerView (not served): a RecyclerView for the D-pad. It reports the
 * item that takes focus and the one clicked, spaces its items, tells when focus enters or leaves
 * the list, asks for more items when the last row is reached, and keeps focus on its place while
 * its items are refilled (standin.TvList). Only the members the app calls.
 */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import standin.TvList;

public class TvRecyclerView extends TvList {

    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnItemListener itemListener;
    private OnLoadMoreListener loadMoreListener;
    private OnFocusChangeListener focusListener;
    private boolean hasMoreData = true;
    private boolean loadingMore;
    private boolean focusInside;

    public TvRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TvRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Told when focus enters (true) or leaves (false) the list's items. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusListener = listener;
    }

    /** Space between the items: vertical between rows, horizontal between columns (pixels). */
    public void setSpacingWithMargins(int verticalSpacing, int horizontalSpacing) {
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull State state) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
            }
        });
    }

    public void setHasMoreData(boolean hasMore) {
        hasMoreData = hasMore;
    }

    /** The requested items have come; more may be asked for again. */
    public void finishLoadMore() {
        loadingMore = false;
    }

    /** The requested items have come and there are no more. */
    public void finishLoadMoreWithNoMore() {
        loadingMore = false;
        hasMoreData = false;
    }

    public int getFirstVisiblePosition() {
        return getChildCount() == 0 ? NO_POSITION : getChildAdapterPosition(getChildAt(0));
    }

    @Override
    protected void onFocusMoved(View item, boolean handedBack) {
        boolean inside = item != null;
        if (inside && item != selected) {
            if (selected != null && itemListener != null) {
                itemListener.onItemPreSelected(this, selected, getChildAdapterPosition(selected));
            }
            selected = item;
            int position = getChildAdapterPosition(item);
            if (itemListener != null) {
                itemListener.onItemSelected(this, item, position);
            }
            if (!handedBack) {
                maybeLoadMore(position);
            }
        }
        if (!inside) {
            selected = null;
        }
        if (inside != focusInside) {
            focusInside = inside;
            if (focusListener != null) {
                focusListener.onFocusChange(this, inside);
            }
        }
    }

    @Override
    protected void onItemClicked(View item, int position) {
        if (itemListener != null) {
            itemListener.onItemClick(this, item, position);
        }
    }

    /** Asks for more when an item of the last row takes focus. */
    private void maybeLoadMore(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || loadMoreListener == null || !hasMoreData || loadingMore) {
            return;
        }
        if (position >= adapter.getItemCount() - spanCount()) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }
}
