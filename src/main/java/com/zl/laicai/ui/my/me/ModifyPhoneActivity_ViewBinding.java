/*
 * Connects ModifyPhoneActivity's fields and click handler to the views under a root view. Each
 * view is found by id and cast to its field type. The back image, the code button and the submit
 * button each get a debouncing listener that calls onViewClicked. unbind nulls the fields and
 * removes the three listeners, and throws if it is called a second time. The one-argument
 * constructor takes the window's decor view as the root, so the content view must already be set.
 */
package com.zl.laicai.ui.my.me;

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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View imgDefaultReturnView;
  private View tvCodeView;
  private View tvBtnView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Using the decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, using the quoted text to name the field and
    // method.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // The debouncing listener ignores clicks on any bound view until the main thread runs again,
    // so one fast double tap gives a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvCode is both a field and a click source. castView checks that it is a TextView, and the
    // same object is kept in tvCodeView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound the same way, as a field with its own listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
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
    ModifyPhoneActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are nulled; the activity itself is not touched.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvBtn = null;

    // Each stored view loses its listener, which drops the reference to the activity held by the
    // anonymous listener.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
