/*
 * Binds the fragment's list view by id and clears it on unbind. Unbind works only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.briravia.vod.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.ysdq.vod.R;

public class FenleiFragment_ViewBinding implements Unbinder {
  private FenleiFragment target;

  public FenleiFragment_ViewBinding(FenleiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", TvRecyclerView.class);
  }

  @Override
  public void unbind() {
    FenleiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
