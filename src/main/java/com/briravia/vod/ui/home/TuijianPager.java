/*
 * Shows a recommendations page: two category tabs and eleven video cards, held in a horizontally
 * scrolling layout inflated from vp_tuijian. setData fills the cards in order from a list of at
 * least eleven videos and keeps its own copy in videos. onClick later maps each card's id back to
 * the same index in that copy to open the video, while the two tabs open a category whether or not
 * data has arrived. Any tile's focus change scales it through one shared ScaleAnimator, and the
 * two big cards get a larger first pair of factors.
 */
package com.briravia.vod.ui.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.briravia.vod.ContentRouter;
import com.briravia.vod.db.table.VideoBean;
import com.briravia.vod.util.ScaleAnimator;
import com.briravia.vod.http.bean.Cate;
import com.briravia.vod.ui.widget.win8.CustomBigHorizontal;
import com.briravia.vod.ui.widget.win8.CustomBigVertical;
import com.briravia.vod.ui.widget.win8.CustomSmall;
import com.briravia.vod.ui.widget.win8.CustomSmallText;
import com.ysdq.vod.R;

import java.util.ArrayList;
import java.util.List;

public class TuijianPager extends RelativeLayout implements View.OnClickListener,View.OnFocusChangeListener{
    public Context context;

    public HorizontalScrollView scrollView;
    public CustomSmallText tvTab, movieTab;
    public CustomBigVertical firstCard;
    public CustomBigHorizontal secondCard, sixthCard;
    public CustomSmall thirdCard,fourthCard,fifthCard,seventhCard,eighthCard,ninthCard,tenthCard,eleventhCard;

    public ScaleAnimator animator;

    /**
     * Card i in onClick reads videos.get(i). The list stays empty until setData succeeds, and
     * setData only ever replaces it as a whole.
     */
    public List<VideoBean> videos =  new ArrayList<>();

    /**
     * All wiring happens in this constructor, and setData must be called afterwards to give the
     * cards content.
     */
    public TuijianPager(Context context) {
        super(context);
        this.initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        animator = new ScaleAnimator();
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT));

        this.setGravity(Gravity.CENTER_VERTICAL);
        // The scroll view is inflated without a parent and added as this layout's only child, so
        // findViewById below resolves ids inside it.
        scrollView = (HorizontalScrollView) LayoutInflater.from(this.context).inflate( R.layout.vp_tuijian, null );
        this.addView(scrollView);

        movieTab = findViewById(R.id.view_0);
        tvTab = findViewById(R.id.view_1);

        // Field names do not follow the ids in order. The card with id view_N shows and opens
        // video N minus 2, so thirdCard (view_4) is index 2 and eleventhCard (view_12) is index
        // 10.
        thirdCard = findViewById(R.id.view_4);
        fourthCard = findViewById(R.id.view_5);
        fifthCard = findViewById(R.id.view_6);
        sixthCard = findViewById(R.id.view_7);
        eighthCard = findViewById(R.id.view_9);
        ninthCard = findViewById(R.id.view_10);
        tenthCard = findViewById(R.id.view_11);
        eleventhCard = findViewById(R.id.view_12);

        firstCard = findViewById(R.id.view_2);
        secondCard = findViewById(R.id.view_3);
        seventhCard = findViewById(R.id.view_8);



        // Every tab and card shares this object as its click and focus listener; a tile not
        // registered here would neither open anything nor scale on focus.
        movieTab.setOnClickListener(this);
        tvTab.setOnClickListener(this);
        firstCard.setOnClickListener(this);
        secondCard.setOnClickListener(this);
        thirdCard.setOnClickListener(this);
        fourthCard.setOnClickListener(this);
        fifthCard.setOnClickListener(this);
        sixthCard.setOnClickListener(this);
        seventhCard.setOnClickListener(this);
        eighthCard.setOnClickListener(this);
        ninthCard.setOnClickListener(this);
        tenthCard.setOnClickListener(this);
        eleventhCard.setOnClickListener(this);


        movieTab.setOnFocusChangeListener(this);
        tvTab.setOnFocusChangeListener(this);
        firstCard.setOnFocusChangeListener(this);
        secondCard.setOnFocusChangeListener(this);
        thirdCard.setOnFocusChangeListener(this);
        fourthCard.setOnFocusChangeListener(this);

        fifthCard.setOnFocusChangeListener(this);
        sixthCard.setOnFocusChangeListener(this);
        seventhCard.setOnFocusChangeListener(this);
        eighthCard.setOnFocusChangeListener(this);
        ninthCard.setOnFocusChangeListener(this);
        tenthCard.setOnFocusChangeListener(this);
        eleventhCard.setOnFocusChangeListener(this);




        // Only the tabs get fixed icons here; the card images come from setData.
        movieTab.imageView.setImageResource(R.drawable.ic_movie);
        tvTab.imageView.setImageResource(R.drawable.ic_tv);
    }

    @Override
    public void onClick(View view) {
        // The cards open nothing until setData has given them their videos.
        if (videos.isEmpty() && view != movieTab && view != tvTab)
            return;
        switch (view.getId()) {
            case R.id.view_0: // 电影
                // The enum constant's ordinal is passed as a decimal string, so reordering the
                // Cate constants changes which category is requested.
                ContentRouter.INSTANCE.openCategory( String.valueOf( Cate.MOVIE.ordinal()) );
                break;
            case R.id.view_1: // 电视剧
                ContentRouter.INSTANCE.openCategory( String.valueOf( Cate.TVPLAY.ordinal()) );
                break;
            case R.id.view_2: // 第一个大的
                // Card clicks index straight into videos, which is empty or holds eleven or more.
                ContentRouter.INSTANCE.openVideo(videos.get(0));
                break;
            case R.id.view_3:
                ContentRouter.INSTANCE.openVideo(videos.get(1));
                break;
            case R.id.view_4: // 三
                ContentRouter.INSTANCE.openVideo(videos.get(2));
                break;
            case R.id.view_5: // 四
                ContentRouter.INSTANCE.openVideo(videos.get(3));
                break;
            case R.id.view_6: // 五
                ContentRouter.INSTANCE.openVideo(videos.get(4));
                break;
            case R.id.view_7: // 六
                ContentRouter.INSTANCE.openVideo(videos.get(5));
                break;
            case R.id.view_8: // 七
                ContentRouter.INSTANCE.openVideo(videos.get(6));
                break;
            case R.id.view_9: // 八
                ContentRouter.INSTANCE.openVideo(videos.get(7));
                break;
            case R.id.view_10: // 九
                ContentRouter.INSTANCE.openVideo(videos.get(8));
                break;
            case R.id.view_11: // 十
                ContentRouter.INSTANCE.openVideo(videos.get(9));
                break;
            case R.id.view_12: // 十一
                ContentRouter.INSTANCE.openVideo(videos.get(10));
                break;


        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                // view_2 and view_3 are the big vertical and big horizontal cards, which get 1.05
                // for the first two factors; every other tile gets 1.01 for all four.
                case (R.id.view_2):
                case (R.id.view_3):
                    animator.scale(1.05f, 1.05f, 1.01f, 1.01f, 250);
                    break;
                default:
                    animator.scale(1.01f, 1.01f, 1.01f, 1.01f, 250);
            }
        } else {
            // Losing focus returns any tile to 1.0 on all four factors.
            animator.scale(1.0f, 1.0f, 1.0f, 1.0f, 250);
        }
        // The tile is brought to the front before animating so that, once scaled, it overlaps its
        // neighbours rather than sitting behind them.
        view.bringToFront();
        view.startAnimation(animator.getAnimation());
    }
    /**
     * Null input, or a list of fewer than eleven items, is ignored and the previous videos stay,
     * so the cards are never left partly updated.
     */
    public void setData(List<VideoBean> data) {
        if (data==null||data.size()<11)
            return;
        // Clearing before addAll makes videos an exact copy of data, so a second call with twelve
        // items leaves twelve, not twenty-three. The list object itself is kept, so outside
        // references to it stay valid.
        videos.clear();
        videos.addAll(data);
        // Each card takes its title from getVod_name and its picture from getVod_pic_slide, loaded
        // by Glide with the pager's context. Indexes 0 through 10 match the card ids view_2
        // through view_12 that onClick uses.
        firstCard.textView.setText(data.get(0).getVod_name());
        Glide.with(context).load(data.get(0).getVod_pic_slide()).into(firstCard.imageView);

        secondCard.textView.setText(data.get(1).getVod_name());
        Glide.with(context).load(data.get(1).getVod_pic_slide()).into(secondCard.imageView);

        thirdCard.textView.setText(data.get(2).getVod_name());
        Glide.with(context).load(data.get(2).getVod_pic_slide()).into(thirdCard.imageView);

        fourthCard.textView.setText(data.get(3).getVod_name());
        Glide.with(context).load(data.get(3).getVod_pic_slide()).into(fourthCard.imageView);

        fifthCard.textView.setText(data.get(4).getVod_name());
        Glide.with(context).load(data.get(4).getVod_pic_slide()).into(fifthCard.imageView);

        sixthCard.textView.setText(data.get(5).getVod_name());
        Glide.with(context).load(data.get(5).getVod_pic_slide()).into(sixthCard.imageView);

        seventhCard.textView.setText(data.get(6).getVod_name());
        Glide.with(context).load(data.get(6).getVod_pic_slide()).into(seventhCard.imageView);

        eighthCard.textView.setText(data.get(7).getVod_name());
        Glide.with(context).load(data.get(7).getVod_pic_slide()).into(eighthCard.imageView);

        ninthCard.textView.setText(data.get(8).getVod_name());
        Glide.with(context).load(data.get(8).getVod_pic_slide()).into(ninthCard.imageView);

        tenthCard.textView.setText(data.get(9).getVod_name());
        Glide.with(context).load(data.get(9).getVod_pic_slide()).into(tenthCard.imageView);

        eleventhCard.textView.setText(data.get(10).getVod_name());
        Glide.with(context).load(data.get(10).getVod_pic_slide()).into(eleventhCard.imageView);


    }
}
