/*
 * Stand-in for androidtvwidget's RecyclerViewTV (not served): a RecyclerView for the D-pad that
 * reports the item losing and the item taking focus, the item clicked, the focused item again
 * after the list scrolled (so a cursor can follow it), and asks for more items when an item of
 * the last row takes focus. Only the members the app calls.
 */
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewTV extends RecyclerView {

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
        if (oldFocus != this) {
            maybeLoadMore(position);
        }
    };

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
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setFocusable(true);
        child.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(this, v, getChildAdapterPosition(v));
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && selected != null && itemListener != null
                && selected.getParent() == this) {
            itemListener.onReviseFocusFollow(this, selected, getChildAdapterPosition(selected));
        }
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

    private View itemOf(View view) {
        while (view != null && view.getParent() instanceof View) {
            if (view.getParent() == this) {
                return view;
            }
            view = (View) view.getParent();
        }
        return null;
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
        int span = getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
        if (position >= adapter.getItemCount() - span) {
            loadingMore = true;
            pagingListener.onLoadMoreItems();
        }
    }
}
