/*
 * Looks up the activity's time, date, week and version text views by id and wires the search icon
 * to onClicks through a debouncing listener. Unbind nulls those fields and detaches the listener.
 */
package com.briravia.vod.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ysdq.vod.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept apart from the target so that unbind can still remove the click listener after the
   * activity's fields have been cleared.
   */
  private View searchView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onClicks'");
    view = searchView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvVersion = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
