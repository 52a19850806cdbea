/*
 * Stand-in for owen's CommonRecyclerViewAdapter (not served), under the names the app calls: a
 * RecyclerView adapter over a list, whose subclass names the item layout (a(viewType)) and binds
 * an item (a(holder, data, position)). The context is the field a; b(list) shows a list.
 */
package com.owen.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2<T> extends RecyclerView.Adapter<b_2> {
    protected Context a;
    private List<T> items = new ArrayList<>();

    public a_2(Context context) {
        this.a = context;
    }

    /** The layout of an item of this view type. */
    public abstract int a(int viewType);

    /** Fills the holder's views from the item. */
    public abstract void a(b_2 holder, T data, int position);

    /** Shows this list. */
    public void b(List<T> data) {
        items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public b_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b_2(LayoutInflater.from(a).inflate(a(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b_2 holder, int position) {
        a(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
