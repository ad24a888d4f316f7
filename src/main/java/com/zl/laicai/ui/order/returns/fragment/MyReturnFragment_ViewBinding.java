/*
 * Fills a MyReturnFragment's list, refresh layout and ll fields from the root view it is given,
 * and each required lookup throws on a missing id or wrong type. unbind releases the three fields
 * and the target once; a repeated call throws.
 */
package com.zl.laicai.ui.order.returns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.laicai.R;

/**
 * Fills MyReturnFragment's view fields from its inflated layout and clears them on unbind.
 */
public class MyReturnFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state guards against unbinding twice.
   */
  private MyReturnFragment target;

  @UiThread
  public MyReturnFragment_ViewBinding(final MyReturnFragment target, View source) {
    this.target = target;

    // Requires the fragment's layout to be inflated already, since source is searched directly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.ll = null;
  }
}
