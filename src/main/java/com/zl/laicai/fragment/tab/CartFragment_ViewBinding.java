/*
 * Generated ButterKnife binding for the cart fragment. It assigns the fragment's view fields and
 * sends clicks on four views to onViewClicked. The tv_jhds, recycler_view, swipeLayout and rl_zj
 * views are bound without click handling. unbind nulls those fields and detaches the listeners,
 * and it can run only once.
 */
package com.zl.laicai.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private CartFragment target;

  /**
   * Click views are kept so unbind can remove their listeners later.
   */
  private View tvBjClickView;
  private View cbSelectClickView;
  private View tvAllpriceClickView;
  private View tvJsClickView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    // A required lookup throws when the view is missing or has the wrong type, naming the field in
    // the message.
    target.tvJhds = Utils.findRequiredViewAsType(source, R.id.tv_jhds, "field 'tvJhds'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    tvBjClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allprice, "field 'tvAllprice' and method 'onViewClicked'");
    target.tvAllprice = Utils.castView(view, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    tvAllpriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZj = Utils.findRequiredViewAsType(source, R.id.rl_zj, "field 'rlZj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tvJsClickView = view;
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
    CartFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJhds = null;
    target.tvBj = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.cbSelect = null;
    target.tvAllprice = null;
    target.rlZj = null;
    target.tvJs = null;

    // Detaching the listeners removes the views' references to the fragment.
    tvBjClickView.setOnClickListener(null);
    tvBjClickView = null;
    cbSelectClickView.setOnClickListener(null);
    cbSelectClickView = null;
    tvAllpriceClickView.setOnClickListener(null);
    tvAllpriceClickView = null;
    tvJsClickView.setOnClickListener(null);
    tvJsClickView = null;
  }
}
