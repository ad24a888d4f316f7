/*
 * Binds EvaluateSuccessActivity's four header views plus tv_fk, and sends clicks on the return
 * icon and tv_fk to onViewClicked(View). The constructor does every lookup and sets up both
 * listeners. A lookup throws IllegalStateException with the quoted description when a view is
 * missing or has the wrong type. unbind may run once: it clears the bound fields and detaches both
 * listeners.
 */
package com.zl.laicai.ui.order.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EvaluateSuccessActivity target;

  private View view2131296449;

  private View view2131296784;

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    // The decor view holds the layout only after setContentView, so this form must be called after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
    target.tvFk = Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
    view2131296784 = view;
    // Forwards clicks with the same debouncing as the return icon; the activity tells the two
    // views apart by id.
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
    EvaluateSuccessActivity target = this.target;
    // Throws on a repeated call, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvFk = null;

    // Listener removal must come before the references are nulled, or the views could not be
    // reached.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
