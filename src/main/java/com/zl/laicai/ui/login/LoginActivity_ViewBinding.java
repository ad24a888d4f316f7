/*
 * Binds LoginActivity's eight annotated views and sends taps on register, no_pwd, tv_login,
 * btn_pwd and wx_login to its onViewClicked. The constructor looks up each id in the given root
 * and casts it to the field type. For each clickable view it attaches a debouncing listener and
 * keeps the view so that unbind can detach it. unbind clears the fields and listeners, and throws
 * if it is called again.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private LoginActivity target;

  /**
   * Saved only so its listener can be removed in unbind.
   */
  private View viewRegister;

  private View viewNoPwd;

  private View viewTvLogin;

  private View viewBtnPwd;

  private View viewWxLogin;

  /**
   * Binds against the decor view, so setContentView must have run first.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one call; a missing id or a view of another type
    // throws, with the field named in the message.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    viewRegister = view;
    // Debouncing drops repeat taps that arrive before the first one is handled; every listener
    // forwards to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_pwd, "field 'noPwd' and method 'onViewClicked'");
    target.noPwd = Utils.castView(view, R.id.no_pwd, "field 'noPwd'", TextView.class);
    viewNoPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRegister gets no listener here; only the five views listed in the activity's @OnClick do.
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'onViewClicked'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", ImageView.class);
    viewBtnPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", ImageView.class);
    viewWxLogin = view;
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
    // Clearing target first makes any later unbind fail at the check below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPwd = null;
    target.register = null;
    target.noPwd = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.btnPwd = null;
    target.wxLogin = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewNoPwd.setOnClickListener(null);
    viewNoPwd = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewBtnPwd.setOnClickListener(null);
    viewBtnPwd = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
  }
}
