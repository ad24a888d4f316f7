/*
 * Connects GoodsCategoriesShopActivity's @BindView fields and its onViewClicked handler to views
 * found under a root view, and releases them again. The constructor looks up each required view by
 * id and casts it into the target's field. For the seven clickable ids it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps the view in a field so
 * unbind can detach it. unbind clears the target, the bound fields and the listener views, and a
 * second call throws IllegalStateException.
 */
package com.zl.laicai.ui.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class GoodsCategoriesShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private GoodsCategoriesShopActivity target;

  /**
   * Each of these fields holds a clickable view so unbind can remove its listener.
   */
  private View view2131296449;

  private View view2131296448;

  private View view2131296884;

  private View view2131296815;

  private View view2131296873;

  private View view2131296799;

  private View view2131296529;

  /**
   * Uses the window's decor view as the search root, so the activity must call setContentView
   * before binding, as its onCreate does.
   */
  @UiThread
  public GoodsCategoriesShopActivity_ViewBinding(GoodsCategoriesShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCategoriesShopActivity_ViewBinding(final GoodsCategoriesShopActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    // Passes on a click only if no other debounced click was just handled, then calls the shared
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mr, "field 'tvMr' and method 'onViewClicked'");
    target.tvMr = Utils.castView(view, R.id.tv_mr, "field 'tvMr'", TextView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_ rows are bound only as fields and get no listener.
    target.llMr = Utils.findRequiredViewAsType(source, R.id.ll_mr, "field 'llMr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXl = Utils.findRequiredViewAsType(source, R.id.ll_xl, "field 'llXl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // ll_search has no field in the activity, so this view is kept only for unbinding its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131296529 = view;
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
    // The target is copied to a local before the field is cleared, so the guard throws on any
    // later call.
    GoodsCategoriesShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after this must null-check these fields, as onErrorData and
    // getCategoriesShopList do for swipeLayout.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvZx = null;
    target.tvMr = null;
    target.llMr = null;
    target.tvXl = null;
    target.llXl = null;
    target.tvJg = null;
    target.llJg = null;
    target.tvScreen = null;
    target.llTab = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listeners stops these views from forwarding clicks to the unbound activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
