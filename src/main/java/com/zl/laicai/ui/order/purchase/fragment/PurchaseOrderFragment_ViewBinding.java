/*
 * Fills a PurchaseOrderFragment's three view fields (ll, swipeLayout and recyclerView) from the
 * root view it is given, throwing if any id is missing or has another type. unbind nulls those
 * fields and the stored target, and calling unbind a second time throws.
 */
package com.zl.laicai.ui.order.purchase.fragment;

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
 * Fills PurchaseOrderFragment's view fields from its inflated layout and clears them on unbind.
 */
public class PurchaseOrderFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is recognised.
   */
  private PurchaseOrderFragment target;

  @UiThread
  public PurchaseOrderFragment_ViewBinding(final PurchaseOrderFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the view cannot be found
    // or cast.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.swipeLayout = null;
    target.recyclerView = null;
  }
}
