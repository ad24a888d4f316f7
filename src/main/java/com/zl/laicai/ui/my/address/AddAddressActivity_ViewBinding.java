/*
 * Wires an AddAddressActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's one onViewClicked handler, which tells the taps apart by the view passed in. Four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run only once: it nulls the activity's fields and these references,
 * and a second call throws.
 */
package com.zl.laicai.ui.my.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

/**
 * Binds AddAddressActivity's views and routes back, region, save and default taps to onViewClicked.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that rejects a second unbind call.
   */
  private AddAddressActivity target;

  /**
   * Kept only so unbind can clear its listener, because the return button has no field in the
   * activity.
   */
  private View imgDefaultReturnView;
  private View llAddressView;
  private View txtDefaultSubView;
  private View cbView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set with setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onViewClicked'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    txtDefaultSubView = view;
    // The debouncing listener suppresses a rapid repeat tap, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb, "field 'cb' and method 'onViewClicked'");
    target.cb = Utils.castView(view, R.id.cb, "field 'cb'", CheckBox.class);
    cbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button is looked up only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn = null;
    target.txtDefaultTitle = null;
    target.txtDefaultSub = null;
    target.etPhone = null;
    target.etName = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etAddress = null;
    target.cb = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
    cbView.setOnClickListener(null);
    cbView = null;
  }
}
