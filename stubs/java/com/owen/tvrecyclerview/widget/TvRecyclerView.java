/*
 * Stand-in for owen's TvRecyclerView (not served): a RecyclerView for the D-pad. It reports the
 * item that takes focus and the one clicked, spaces its items, tells when focus enters or leaves
 * the list, and asks for more items when the last row is reached. Only the members the app calls.
 */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {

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
    private View selected;
    /** The place of the item that held focus while the list refills; NO_POSITION else. */
    private int refocus = NO_POSITION;
    /** Whether the list itself is focusable, given back when the refill ends. */
    private int ownFocusable;

    private final ViewTreeObserver.OnGlobalFocusChangeListener globalFocus = (oldFocus, newFocus) -> {
        if (refocus != NO_POSITION) {
            return;
        }
        View item = itemOf(newFocus);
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
            if (oldFocus != this) {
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
    };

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
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setFocusable(true);
        child.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(this, v, getChildAdapterPosition(v));
            }
        });
    }

    /**
     * On a TV the list keeps focus while its items are refilled (a notify): the list holds it
     * meanwhile, as its focused item's view goes, and hands it to the item at the same place
     * after the layout, instead of letting it fall to the window's first view.
     */
    @Override
    public void removeViewAt(int index) {
        View child = getChildAt(index);
        if (child != null && child.hasFocus() && refocus == NO_POSITION) {
            refocus = getChildLayoutPosition(child);
            selected = null;
            setPreserveFocusAfterLayout(false);
            ownFocusable = getFocusable();
            setFocusable(FOCUSABLE);
            int focusability = getDescendantFocusability();
            setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
            requestFocus();
            setDescendantFocusability(focusability);
        }
        super.removeViewAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (refocus != NO_POSITION && getAdapter() != null) {
            ViewHolder holder = findViewHolderForLayoutPosition(Math.min(refocus, getAdapter().getItemCount() - 1));
            refocus = NO_POSITION;
            setPreserveFocusAfterLayout(true);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
            setFocusable(ownFocusable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocus);
        super.onDetachedFromWindow();
    }

    /** The item of this list that holds the view, or null. */
    private View itemOf(View view) {
        while (view != null && view.getParent() instanceof View) {
            if (view.getParent() == this) {
                return view;
            }
            view = (View) view.getParent();
        }
        return null;
    }

    /** Asks for more when an item of the last row takes focus. */
    private void maybeLoadMore(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || loadMoreListener == null || !hasMoreData || loadingMore) {
            return;
        }
        int span = getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
        if (position >= adapter.getItemCount() - span) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }
}
