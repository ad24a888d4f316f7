/*
 * Connects ModifyNameActivity's fields and click handler to the views under a root view. The
 * constructor looks up each view by id, casts it, stores it on the target, and sends clicks on the
 * back image and the save button to onViewClicked. unbind undoes this exactly once; a second call
 * throws. The one-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView.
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

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  private View imgDefaultReturnView;
  private View tvBtnView;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // DebouncingOnClickListener ignores clicks on any bound view until the main thread has run
    // again after the first one, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The save button has no field on the activity, only a listener. The view is kept in tvBtnView
    // just so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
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
    ModifyNameActivity target = this.target;
    // A null target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.txtDefaultSub = null;
    target.etName = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listeners hold.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
