/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder 2.x (not served): finds an item's
 * views and sets their text.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
