/*
 * Stand-in for owen's ViewHolderHelper (not served): finds an item's views by id, once each, and
 * sets their text.
 */
package com.owen.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class c_2 {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public c_2(View itemView) {
        this.itemView = itemView;
    }

    /** The item's view with this id. */
    @SuppressWarnings("unchecked")
    public <V extends View> V a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** Sets the text of the item's TextView with this id. */
    public c_2 a(int viewId, CharSequence text) {
        TextView view = a(viewId);
        view.setText(text);
        return this;
    }
}
