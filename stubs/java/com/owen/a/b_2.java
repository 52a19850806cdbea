/*
 * Stand-in for owen's CommonRecyclerViewHolder (not served): a ViewHolder whose helper, a(),
 * finds and fills its views.
 */
package com.owen.a;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends RecyclerView.ViewHolder {
    private final c_2 helper;

    public b_2(@NonNull View itemView) {
        super(itemView);
        helper = new c_2(itemView);
    }

    public c_2 a() {
        return helper;
    }
}
