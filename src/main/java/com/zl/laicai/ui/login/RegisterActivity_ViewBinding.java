/*
 * Connects RegisterActivity's view fields to the views in its layout and sends clicks on seven of
 * them to onViewClicked. The constructor looks up each id under the source view and casts it to
 * the field's type. For each clickable view it also keeps its own reference, so that unbind can
 * detach the listener later. unbind clears the activity's fields and those listeners; calling it a
 * second time throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings were already released.
   */
  private RegisterActivity target;

  /**
   * One reference per clickable view, held only so unbind can remove its listener.
   */
  private View imgDefaultReturnClickView;
  private View getCodeClickView;
  private View tvLoginClickView;
  private View btnPwdClickView;
  private View tvXyClickView;
  private View cbSelectClickView;
  private View cbSelectNoClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method, and appears in that error.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout type mismatch fails at
    // bind time.
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnClickView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, and every click routed to the
    // activity goes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, so the activity can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that are never clicked are looked up and cast in one call; they get no listener and no
    // kept reference.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNamePhone = Utils.findRequiredViewAsType(source, R.id.et_name_phone, "field 'etNamePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'onViewClicked'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", ImageView.class);
    btnPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.isCb = Utils.findRequiredViewAsType(source, R.id.is_cb, "field 'isCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The CheckBox still toggles itself on a tap; onViewClicked then sets both boxes explicitly
    // through getReferrer.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_no, "field 'cbSelectNo' and method 'onViewClicked'");
    target.cbSelectNo = Utils.castView(view, R.id.cb_select_no, "field 'cbSelectNo'", CheckBox.class);
    cbSelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container that getReferrer shows or hides.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind; by then target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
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

    // Removing each listener matters because the anonymous listener holds the final target
    // reference.
    imgDefaultReturnClickView.setOnClickListener(null);
    imgDefaultReturnClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    btnPwdClickView.setOnClickListener(null);
    btnPwdClickView = null;
    tvXyClickView.setOnClickListener(null);
    tvXyClickView = null;
    cbSelectClickView.setOnClickListener(null);
    cbSelectClickView = null;
    cbSelectNoClickView.setOnClickListener(null);
    cbSelectNoClickView = null;
  }
}
