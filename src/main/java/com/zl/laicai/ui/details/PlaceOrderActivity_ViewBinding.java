/*
 * Finds PlaceOrderActivity's views by id under a root view, casts them into the activity's fields
 * and sends taps on the clickable ones to the activity's single onViewClicked(View) handler. The
 * constructor must run after the activity's content view is set, because each required lookup
 * throws when its id is missing. unbind reverses the work: it nulls every activity field and
 * removes every listener, and it may be called only once. The private View fields keep each
 * clicked view so unbind can still reach it after the activity fields are cleared.
 */
package com.zl.laicai.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.view.ListViewHeight;
import com.zl.laicai.R;

/**
 * Binds PlaceOrderActivity's views and its @OnClick handler.
 */
public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private PlaceOrderActivity target;

  /**
   * One field per view that gets a click listener, including tv_sm, which has no activity field,
   * so unbind can detach every listener.
   */
  private View imgDefaultReturnView;
  private View llListView;
  private View llWlView;
  private View llZdwlView;
  private View llOutView;
  private View llDzView;
  private View tvJsView;
  private View cbJfView;
  private View tvSmView;

  @UiThread
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Uses the window's decor view as the search root so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is kept for the listener and also cast into the
    // activity field.
    View view;
    // findRequiredView throws if the id is not under source; the description string is used in
    // that error so the missing field or method is named.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the field name if it is not.
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // A debouncing listener ignores a second tap that arrives before the first one's dispatch has
    // finished, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, so that method must tell the views
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and type-checked in one call and get no listener.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
    // cbJf is a CheckBox; a CompoundButton toggles its checked state before the click listener
    // runs, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_jf, "field 'cbJf' and method 'onViewClicked'");
    target.cbJf = Utils.castView(view, R.id.cb_jf, "field 'cbJf'", CheckBox.class);
    cbJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onViewClicked'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    llListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tvAllPrice'", TextView.class);
    target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tvCarriage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAllpice = Utils.findRequiredViewAsType(source, R.id.tv_allpice, "field 'tvAllpice'", TextView.class);
    target.tvMinorIntegral = Utils.findRequiredViewAsType(source, R.id.tv_minor_integral, "field 'tvMinorIntegral'", TextView.class);
    target.tvMinorIntegralOut = Utils.findRequiredViewAsType(source, R.id.tv_minor_integral_out, "field 'tvMinorIntegralOut'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tvJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wl, "field 'llWl' and method 'onViewClicked'");
    target.llWl = Utils.castView(view, R.id.ll_wl, "field 'llWl'", LinearLayout.class);
    llWlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, lookups follow the same required-view rule; any id missing from the inflated
    // layout stops binding with an exception.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvWl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tvWl'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.screenView = Utils.findRequiredViewAsType(source, R.id.screen_view, "field 'screenView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_out, "field 'llOut' and method 'onViewClicked'");
    target.llOut = Utils.castView(view, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    llOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dz, "field 'llDz' and method 'onViewClicked'");
    target.llDz = Utils.castView(view, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    llDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdwl, "field 'llZdwl' and method 'onViewClicked'");
    target.llZdwl = Utils.castView(view, R.id.ll_zdwl, "field 'llZdwl'", LinearLayout.class);
    llZdwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    // tv_sm is bound only for its click: the activity has no field for it, so it is stored here
    // alone and unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_sm, "method 'onViewClicked'");
    tvSmView = view;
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
    // Read into a local so the fields can still be cleared after this.target is nulled.
    PlaceOrderActivity target = this.target;
    // A second call to unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree; activity code that reads
    // them after unbind gets null.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.listView = null;
    target.cbJf = null;
    target.llList = null;
    target.tvAllPrice = null;
    target.tvCarriage = null;
    target.tvCount = null;
    target.tvAllpice = null;
    target.tvMinorIntegral = null;
    target.tvMinorIntegralOut = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvJs = null;
    target.tvStatus = null;
    target.llWl = null;
    target.llAddress = null;
    target.tvWl = null;
    target.ll = null;
    target.llStatus = null;
    target.screenView = null;
    target.llOut = null;
    target.tvContent = null;
    target.llDz = null;
    target.llZdwl = null;
    target.txtDefaultSub = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llListView.setOnClickListener(null);
    llListView = null;
    llWlView.setOnClickListener(null);
    llWlView = null;
    llZdwlView.setOnClickListener(null);
    llZdwlView = null;
    llOutView.setOnClickListener(null);
    llOutView = null;
    llDzView.setOnClickListener(null);
    llDzView = null;
    tvJsView.setOnClickListener(null);
    tvJsView = null;
    cbJfView.setOnClickListener(null);
    cbJfView = null;
    tvSmView.setOnClickListener(null);
    tvSmView = null;
  }
}
