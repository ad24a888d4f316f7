/*
 * Binds the activity's annotated views from a root view and sends clicks on the cart image, the
 * back image and the search bar to onViewClicked through debouncing listeners. It keeps those
 * three clicked views so that unbind can detach their listeners. unbind also nulls the target's
 * bound fields and refuses a second call.
 */
package com.zl.laicai.ui.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class SalesPromotionActivity_ViewBinding implements Unbinder {
  private SalesPromotionActivity target;

  private View imgDefaultImageView;

  private View imgDefaultReturnView;

  private View llSearchView;

  @UiThread
  public SalesPromotionActivity_ViewBinding(SalesPromotionActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionActivity_ViewBinding(final SalesPromotionActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // findRequiredView throws if the id is missing. The description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    imgDefaultImageView = view;
    // A DebouncingOnClickListener ignores clicks that follow too quickly after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_search has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionActivity target = this.target;
    // Clearing target marks the bindings as released, so a second unbind throws here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.imgDefaultReturn = null;

    // Removes the click listeners, whose inner classes refer to the activity, before dropping the
    // stored views.
    imgDefaultImageView.setOnClickListener(null);
    imgDefaultImageView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
