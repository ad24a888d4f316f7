/*
 * Connects StrengthBrandActivity's view fields and click handler to the views in its layout, and
 * later undoes that connection. The constructor looks up each view by id under a source view,
 * which defaults to the window's decor view. It stores each view in the activity's field and
 * routes clicks on eight views to onViewClicked. unbind may run once, after which the activity's
 * view fields are null and those eight views no longer call back into it.
 */
package com.zl.laicai.ui.brand;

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
import com.zl.laicai.widget.MClearEditText;
import com.zl.laicai.widget.ProgressWheel;

public class StrengthBrandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private StrengthBrandActivity target;

  /**
   * Each clickable view is kept, including those with no activity field, so unbind can remove its
   * listener.
   */
  private View imgDefaultReturnView;
  private View imgDefaultImageView;
  private View tvMrView;
  private View tvZxView;
  private View tvXlView;
  private View tvJgView;
  private View tvSearchView;
  private View llSearchView;

  @UiThread
  public StrengthBrandActivity_ViewBinding(StrengthBrandActivity target) {
    // Searches the whole window, so the content view must already be set; StrengthBrandActivity
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrengthBrandActivity_ViewBinding(final StrengthBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, and castView throws the same way when the view has another type.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that need only a field are found and cast in one step and get no listener.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    imgDefaultImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", MClearEditText.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mr, "field 'tvMr' and method 'onViewClicked'");
    target.tvMr = Utils.castView(view, R.id.tv_mr, "field 'tvMr'", TextView.class);
    tvMrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    tvJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_search and ll_search have no activity field; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of running twice.
    StrengthBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any later unguarded use
    // of them throws a NullPointerException.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.editTextSearch = null;
    target.progressWheel = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvMr = null;
    target.tvZx = null;
    target.tvXl = null;
    target.tvJg = null;

    // Removing each listener stops these views from calling onViewClicked on an unbound activity.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    imgDefaultImageView.setOnClickListener(null);
    imgDefaultImageView = null;
    tvMrView.setOnClickListener(null);
    tvMrView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvJgView.setOnClickListener(null);
    tvJgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
