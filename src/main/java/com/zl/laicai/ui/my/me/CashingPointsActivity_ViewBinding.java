/*
 * Looks up CashingPointsActivity's return icon, title, tab strip and pager by id, assigns them to
 * its fields, and sends return-icon clicks to onViewClicked. unbind reverses this, clearing the
 * fields and the single click listener.
 */
package com.zl.laicai.ui.my.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zl.laicai.R;

public class CashingPointsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a second unbind throws IllegalStateException.
   */
  private CashingPointsActivity target;

  private View imgDefaultReturnView;

  @UiThread
  public CashingPointsActivity_ViewBinding(CashingPointsActivity target) {
    // Uses the decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashingPointsActivity_ViewBinding(final CashingPointsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // Clicks pass through a debouncing listener that ignores a repeat click arriving before the
    // first is processed. onViewClicked takes no view argument because only this one view is
    // routed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // A missing view, or one of another type, fails here at bind time rather than later when the
    // field is used.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashingPointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Only the return icon has a listener, so it is the only view reference this binding keeps and
    // releases.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
