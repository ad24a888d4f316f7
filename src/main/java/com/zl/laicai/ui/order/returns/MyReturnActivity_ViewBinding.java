/*
 * Connects MyReturnActivity's annotated fields and its click handler to views found in the
 * activity's layout, and later releases them. The constructors look up each id with ButterKnife's
 * required-view helpers, which throw if a view is missing or of the wrong type. unbind reverses
 * that work and may run only once per binding.
 */
package com.zl.laicai.ui.order.returns;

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

public class MyReturnActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MyReturnActivity target;

  /**
   * Kept so unbind can detach the click listener from this exact view.
   */
  private View imgDefaultReturnView;

  @UiThread
  public MyReturnActivity_ViewBinding(MyReturnActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReturnActivity_ViewBinding(final MyReturnActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the click handler, which is why the
    // generic lookup is followed by a separate cast.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReturnActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the detached view from keeping the activity reachable through
    // the anonymous listener.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
