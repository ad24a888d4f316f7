/*
 * Connects BandPhoneActivity's fields to the views of its layout, routes seven clickable views to
 * its onViewClicked handler, and undoes all of this in unbind. The constructor looks up each view
 * by id under a root view and casts it to the field's type. For clickable views it also keeps a
 * reference so that unbind can remove the listener later. After unbind the activity's view fields
 * are null, so any code that touches them afterwards fails.
 */
package com.zl.laicai.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private BandPhoneActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. The activity's own
   * view fields are nulled separately.
   */
  private View imgDefaultReturnView;
  private View getCodeView;
  private View tvLoginView;
  private View btnPwdView;
  private View tvXyView;
  private View cbSelectView;
  private View cbSelectNoView;

  @UiThread
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView. BandPhoneActivity binds right after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is missing from the layout,
    // so a changed id shows up when binding rather than later.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // DebouncingOnClickListener ignores clicks on any such listener until the re-enable posted
    // after the current click has run on the main thread. Quick double taps therefore do not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in a single call.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNamePhone = Utils.findRequiredViewAsType(source, R.id.et_name_phone, "field 'etNamePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'onViewClicked'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", ImageView.class);
    btnPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isCb = Utils.findRequiredViewAsType(source, R.id.is_cb, "field 'isCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_no, "field 'cbSelectNo' and method 'onViewClicked'");
    target.cbSelectNo = Utils.castView(view, R.id.cb_select_no, "field 'cbSelectNo'", CheckBox.class);
    cbSelectNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandPhoneActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbind.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.etPhone = null;
    target.getCode = null;
    target.etPwd = null;
    target.etUser = null;
    target.tvLogin = null;
    target.etCode = null;
    target.etName = null;
    target.etNamePhone = null;
    target.btnPwd = null;
    target.isCb = null;
    target.tvXy = null;
    target.cbSelect = null;
    target.cbSelectNo = null;
    target.llLayout = null;

    // Listeners are removed through the stored views, not the activity fields, because those
    // fields are already null at this point.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnPwdView.setOnClickListener(null);
    btnPwdView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    cbSelectNoView.setOnClickListener(null);
    cbSelectNoView = null;
  }
}
