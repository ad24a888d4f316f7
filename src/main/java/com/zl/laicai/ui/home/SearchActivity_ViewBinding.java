/*
 * Finds SearchActivity's views by id under a root view, casts them into the activity's fields and
 * sends every tap to the activity's single onViewClicked(View). The constructor must run after the
 * content view is set, because each required lookup throws on a missing id. unbind nulls every
 * field and detaches every listener, and it may run only once.
 */
package com.zl.laicai.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zl.laicai.R;

/**
 * Binds SearchActivity's views and routes the sort tabs, back, clear-history and search taps to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as cleared.
   */
  private SearchActivity target;

  /**
   * Keeps every view that has a click listener, including three with no activity field, so unbind
   * can detach them all.
   */
  private View tvMrView;
  private View searchFinshView;
  private View tvZxView;
  private View tvXlView;
  private View tvJgView;
  private View imageDelView;
  private View tvSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and type-checked in one call, with no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The four sort tabs are both stored in fields and made clickable, so each lookup's error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_mr, "field 'tvMr' and method 'onViewClicked'");
    target.tvMr = Utils.castView(view, R.id.tv_mr, "field 'tvMr'", TextView.class);
    tvMrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All taps share onViewClicked, which must tell them apart by the id of p0; the debouncing
        // listener drops a repeat tap that comes before the first finishes.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    tvJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayoutHot = Utils.findRequiredViewAsType(source, R.id.flow_layout_hot, "field 'flowLayoutHot'", TagFlowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llSwipe = Utils.findRequiredViewAsType(source, R.id.ll_swipe, "field 'llSwipe'", LinearLayout.class);
    // search_finsh, image_del and tv_search are bound only for clicks; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.search_finsh, "method 'onViewClicked'");
    searchFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_del, "method 'onViewClicked'");
    imageDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree; reading them after unbind
    // gives null.
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvMr = null;
    target.tvZx = null;
    target.tvXl = null;
    target.tvJg = null;
    target.flowLayoutHot = null;
    target.etSearch = null;
    target.llSearch = null;
    target.llSwipe = null;

    // Detaching each listener releases the anonymous listeners, which reference the activity.
    tvMrView.setOnClickListener(null);
    tvMrView = null;
    searchFinshView.setOnClickListener(null);
    searchFinshView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvJgView.setOnClickListener(null);
    tvJgView = null;
    imageDelView.setOnClickListener(null);
    imageDelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
