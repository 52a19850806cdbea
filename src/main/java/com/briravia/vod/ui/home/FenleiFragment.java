/*
 * Shows six fixed category tiles in a TV recycler view and routes clicks by list position. The
 * first four tiles open a category detail screen keyed by a Cate ordinal, and the last two open
 * the play-history screen in history or favorite mode. Selecting a tile posts a Size event on the
 * EventBus and hands the tile to moveFocus. The focus highlight is shown or hidden as the list
 * gains or loses focus. Listeners are attached in onViewCreated before the adapter is built,
 * filled and set.
 */
package com.briravia.vod.ui.home;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briravia.vod.Router;
import com.briravia.vod.base.BaseVodFragment;
import com.briravia.vod.bean.FenleiBean;
import com.briravia.vod.model.Size;
import com.briravia.vod.http.bean.Cate;
import com.briravia.vod.ui.history.PlayHistoryActivity;
import com.owen.a.a_2;
import com.owen.tvrecyclerview.widget.SimpleOnItemListener;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.ysdq.vod.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FenleiFragment extends BaseVodFragment {
    TvRecyclerView mRecyclerView;

    private a_2 adapter;

    private List<FenleiBean> items = new ArrayList<>();

    /**
     * Tile order is load-bearing because onItemClick switches on position, so any insert or
     * reorder here must be mirrored there. The newline in the last two labels splits them over two
     * lines.
     */
    private List<FenleiBean> createCategories() {
        List<FenleiBean> categories = new ArrayList<>();
        categories.add(new FenleiBean("电影", R.color.darkorange));
        categories.add(new FenleiBean("电视剧", R.color.mediumseagreen));
        categories.add(new FenleiBean("综艺", R.color.darkcyan));
        categories.add(new FenleiBean("动漫", R.color.cornflowerblue));
        categories.add(new FenleiBean("观看\n历史", R.color.dodgerblue));
        categories.add(new FenleiBean("我的\n收藏", R.color.blueviolet));
        return categories;
    }

    public static FenleiFragment newInstance() {
        return new FenleiFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fenlei;
    }

    private void initListeners() {
        setRecyclerView(mRecyclerView);
        mRecyclerView.setOnItemListener(new SimpleOnItemListener() {
            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                // Positions above 5 match no case and do nothing. Category ids are sent as the
                // decimal string of the enum ordinal, so reordering the Cate constants changes the
                // ids passed to the router.
                switch (position) {
                    case 0:
                        Router.instance.navigateCateDet(String.valueOf(Cate.MOVIE.ordinal()));
                        break;
                    case 1:
                        Router.instance.navigateCateDet(String.valueOf(Cate.TVPLAY.ordinal()));
                        break;
                    case 2:
                        Router.instance.navigateCateDet(String.valueOf(Cate.ZONGYI.ordinal()));
                        break;
                    case 3:
                        Router.instance.navigateCateDet(String.valueOf(Cate.CARTOON.ordinal()));
                        break;
                    case 4:
                        // The mode is passed by enum name, so this sends the string "HISTORY" and
                        // the next case sends "FAVORITE".
                        Router.instance.navigatePlayHistory(PlayHistoryActivity.PlayHistoryType.HISTORY.name());
                        break;
                    case 5:
                        Router.instance.navigatePlayHistory(PlayHistoryActivity.PlayHistoryType.FAVORITE.name());
                        break;
                }
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                LogUtils.d("position="+position);
                // Subscribers receive the selected position and the tile count; for example,
                // selecting the third tile posts the values 2 and 6.
                EventBus.getDefault().post(new Size(position, items.size()));
                moveFocus(itemView, 1.1f, 0);
            }
        });
        mRecyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The null check stops focus changes from throwing when no focus manager is
                // present. When one exists, it is visible only while the list holds focus.
                if(focusManager!=null)
                    focusManager.setVisible(hasFocus);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        // The 10dp spacing is converted to pixels for the device density, so the gap looks the
        // same size on every screen.
        mRecyclerView.setSpacingWithMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        // The adapter is created after the listeners and receives the category list before it is
        // attached to the view.
        adapter = new FenleiAdapter(getContext(), mRecyclerView);
        // items is a field, so it is emptied first: a second view creation on the same fragment
        // shows the six tiles once.
        items.clear();
        items.addAll(createCategories());
        adapter.b(items);
        mRecyclerView.setAdapter(adapter);
    }
}
