/*
 * Part of the stand-ins for the TV list libraries (owen's TvRecyclerView, androidtvwidget's
 * RecyclerViewTV), not a class of theirs: what both lists do alike on a TV. Items take focus and
 * clicks; the list follows focus moving onto its items; and it keeps focus while its items are
 * refilled (a notify). It holds focus itself as the focused item's view goes, then gives it to
 * the item at the same place after the layout, so that focus does not fall to the window's
 * first view.
 */
package standin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TvList extends RecyclerView {
    /** The item that has focus, or null. */
    protected View selected;
    /** The place of the item that held focus while the list refills; NO_POSITION else. */
    private int refocus = NO_POSITION;
    /** Whether the list itself is focusable, given back when the refill ends. */
    private int ownFocusable;

    private final ViewTreeObserver.OnGlobalFocusChangeListener globalFocus = (oldFocus, newFocus) -> {
        if (refocus == NO_POSITION) {
            onFocusMoved(itemOf(newFocus), oldFocus == this);
        }
    };

    public TvList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Focus moved to this item of the list (null: elsewhere); handedBack after a refill. */
    protected abstract void onFocusMoved(View item, boolean handedBack);

    protected abstract void onItemClicked(View item, int position);

    /** Items per row. */
    protected int spanCount() {
        return getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setFocusable(true);
        child.setOnClickListener(v -> onItemClicked(v, getChildAdapterPosition(v)));
    }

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
}
