/*
 * Abstract base for fragments that inflate a subclass-chosen layout, bind it with ButterKnife and
 * show a RecyclerView's scroll activity in three TextViews looked up in the hosting window.
 * onAttach takes a focus manager from the activity when it implements FocusProvider. onCreateView
 * inflates and binds, and onDestroyView unbinds. onViewCreated prepares a centered toast and finds
 * the status views. setRecyclerView attaches the shared scroll listener, which feeds
 * updateScrollInfo and updateScrollState.
 */
package com.briravia.vod.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.ysdq.vod.R;

public abstract class BaseVodFragment extends Fragment {

    public interface FocusProvider {
        com.owen.focus.b_2 getFocusManager();
    }
    protected Toast toast;
    protected com.owen.focus.b_2 focusManager;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the activity does not implement FocusProvider, focusManager stays null and
        // moveFocus does nothing.
        if (getActivity() instanceof FocusProvider) {
            this.focusManager = ((FocusProvider) getActivity()).getFocusManager();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bindings, which means
        // onDestroyView relies on onCreateView having run first.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // Lookups go through the root view, so these TextViews can sit anywhere in the window, not
        // only in this fragment's layout; any that are absent stay null and the update methods
        // skip them.
        positionView = view.getRootView().findViewById(R.id.position);
        countView = view.getRootView().findViewById(R.id.count);
        stateView = view.getRootView().findViewById(R.id.state);
        // Shows "Idle" before any scrolling happens.
        updateScrollState(0);
    }

    protected abstract int getLayoutId();

    protected void moveFocus(View from, float fromScaleX, float fromScaleY) {
        if (focusManager != null) {
            focusManager.a(from, com.owen.focus.b_2.d_2.a(fromScaleX, fromScaleX, fromScaleY));
        }
    }
    private RecyclerView recyclerView;

    private TextView positionView;
    private TextView countView;
    private TextView stateView;

    protected void setRecyclerView(RecyclerView recyclerView) {
        // Passing the current view again does nothing, so the one listener is never registered
        // twice; switching views moves it from the old view to the new one.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
            recyclerView.addOnScrollListener(scrollListener);
            this.recyclerView = recyclerView;
        }
    }

    private void updateScrollInfo(TvRecyclerView tv) {
        if (positionView != null && countView != null) {
            // getChildCount counts the attached child views, not the adapter's items.
            int count = tv.getChildCount();
            int position = tv.getFirstVisiblePosition();
            positionView.setText("First: " + position);
            countView.setText("Count: " + count);
        }
    }

    private void updateScrollState(int state) {
        if (stateView != null) {
            String scrollState;
            switch(state) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollState = "Idle";
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrollState = "Dragging";
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    scrollState = "Flinging";
                    break;
                default:
                    scrollState = "Undefined";
                    break;
            }
            stateView.setText(scrollState);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The cast means any view given to setRecyclerView must be a TvRecyclerView, or the
            // first scroll throws ClassCastException.
            updateScrollInfo((TvRecyclerView) recyclerView);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            updateScrollState(newState);
        }
    };
}
