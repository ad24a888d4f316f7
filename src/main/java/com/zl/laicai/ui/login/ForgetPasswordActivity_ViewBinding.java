/*
 * Connects ForgetPasswordActivity's annotated fields to views in its layout and routes four
 * clickable views to its onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type. It also attaches a debouncing click listener to the return, login, code and
 * password-toggle views and keeps a reference to each, so that unbind can detach the listeners.
 * unbind nulls every bound field and listener and may be called only once.
 */
package com.zl.laicai.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View viewImgDefaultReturn;

  private View viewTvLogin;

  private View viewTvCode;

  private View viewBtnPwd;

  /**
   * Uses the window's decor view as the root, so the layout must already be set with
   * setContentView before binding.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while it is cast into its field,
    // saved and given a listener.
    View view;
    // Throws with this description if the id is missing from the layout; the description names
    // both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    viewImgDefaultReturn = view;
    // The debouncing listener collapses rapid repeat taps before forwarding to onViewClicked,
    // which chooses its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'onViewClicked'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", ImageView.class);
    viewBtnPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    ForgetPasswordActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.etUser = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvCode = null;
    target.etCode = null;
    target.btnPwd = null;

    // Listeners are removed through the saved view references, because the target's fields were
    // already nulled above.
    viewImgDefaultReturn.setOnClickListener(null);
    viewImgDefaultReturn = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtnPwd.setOnClickListener(null);
    viewBtnPwd = null;
  }
}
