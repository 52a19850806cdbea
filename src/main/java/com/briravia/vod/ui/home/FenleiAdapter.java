/*
 * Binds category tiles, each showing its title on the colour resource named by its FenleiBean. The
 * layout is the same for every view type.
 */
package com.briravia.vod.ui.home;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briravia.vod.bean.FenleiBean;
import com.owen.a.a_2;
import com.owen.a.b_2;
import com.ysdq.vod.R;

/** The category tiles: each shows its title on its colour. */
public class FenleiAdapter extends a_2<FenleiBean> {

    /**
     * The RecyclerView argument is not kept; only the context reaches the base class.
     */
    public FenleiAdapter(Context context, RecyclerView recyclerView) {
        super(context);
    }

    @Override
    public int a(int viewType) {
        return R.layout.item_fenlei;
    }

    @Override
    public void a(b_2 holder, FenleiBean data, int position) {
        holder.a().a(R.id.tv_title, data.getTitle());
        // getColorResId is a colour resource id, so it is resolved through ContextCompat.getColor
        // before use as a colour.
        holder.a().a(R.id.tv_title).setBackgroundColor(ContextCompat.getColor(a, data.getColorResId()));
    }
}
