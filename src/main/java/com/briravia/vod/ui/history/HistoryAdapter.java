/*
 * Supplies the same row layout for every position and fills each row from a VideoBean. The name,
 * remarks and score are handed to the helper together with their view ids, and the poster URL is
 * loaded into the row's image view with Glide.
 */
package com.briravia.vod.ui.history;

import android.content.Context;
import android.widget.ImageView;

import com.briravia.vod.db.table.VideoBean;
import com.bumptech.glide.Glide;
import com.owen.a.a_2;
import com.owen.a.b_2;
import com.owen.a.c_2;
import com.ysdq.vod.R;

public class HistoryAdapter extends a_2<VideoBean> {


    public HistoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int a(int position) {
        return R.layout.item_history_new;
    }

    @Override
    public void a(b_2 holder, VideoBean data, int position) {
        c_2 helper = holder.a();
        helper.a(R.id.tv_name, data.getVod_name());
        helper.a(R.id.tv_remarks, data.getVod_remarks());
        helper.a(R.id.tv_desc, data.getVod_score());

        ImageView ivPic = helper.a(R.id.iv_pic);
        Glide.with(this.a)
                .load(data.getVod_pic())
                .into(ivPic);
    }


}
