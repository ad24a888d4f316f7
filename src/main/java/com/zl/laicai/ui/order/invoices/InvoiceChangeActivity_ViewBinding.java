/*
 * Connects an InvoiceChangeActivity's views to its fields and sends clicks on five of them to its
 * onViewClicked; unbind undoes both. The constructor looks up each id under a root view, casts it
 * to the field's type and stores it on the activity. For each clickable view it also keeps a
 * reference here so that unbind can detach the listener later. The order of calls is fixed: one
 * constructor, then at most one unbind, because unbind clears target first and a second call
 * throws.
 */
package com.zl.laicai.ui.order.invoices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class InvoiceChangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here is how unbind tells that the bindings
   * were already released.
   */
  private InvoiceChangeActivity target;

  /**
   * This field and the four view fields below hold the same views that get click listeners, kept
   * only so unbind can remove those listeners.
   */
  private View ptfpView;

  private View zzfpView;

  private View imgReturnView;

  private View llChangeView;

  private View fkView;

  @UiThread
  public InvoiceChangeActivity_ViewBinding(InvoiceChangeActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole content can be
    // found; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceChangeActivity_ViewBinding(final InvoiceChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_ptfp is absent, and the quoted text names the field and method
    // in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ptfp, "field 'tvPtfp' and method 'onViewClicked'");
    target.tvPtfp = Utils.castView(view, R.id.tv_ptfp, "field 'tvPtfp'", TextView.class);
    ptfpView = view;
    // The debouncing listener filters out a repeat click that arrives before it re-enables, so a
    // fast double tap reaches onViewClicked once. The anonymous class captures target, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zzfp, "field 'tvZzfp' and method 'onViewClicked'");
    target.tvZzfp = Utils.castView(view, R.id.tv_zzfp, "field 'tvZzfp'", TextView.class);
    zzfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields but no listener, so unbind only nulls them.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    llChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener, so no local reference is kept for them.
    target.tvFpdw = Utils.findRequiredViewAsType(source, R.id.tv_fpdw, "field 'tvFpdw'", TextView.class);
    target.tvNsrh = Utils.findRequiredViewAsType(source, R.id.tv_nsrh, "field 'tvNsrh'", TextView.class);
    target.tvGsdh = Utils.findRequiredViewAsType(source, R.id.tv_gsdh, "field 'tvGsdh'", TextView.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    target.tvYhkh = Utils.findRequiredViewAsType(source, R.id.tv_yhkh, "field 'tvYhkh'", TextView.class);
    target.tvKhhh = Utils.findRequiredViewAsType(source, R.id.tv_khhh, "field 'tvKhhh'", TextView.class);
    target.llDw = Utils.findRequiredViewAsType(source, R.id.ll_dw, "field 'llDw'", LinearLayout.class);
    target.tvFpsj = Utils.findRequiredViewAsType(source, R.id.tv_fpsj, "field 'tvFpsj'", TextView.class);
    target.tvFpyx = Utils.findRequiredViewAsType(source, R.id.tv_fpyx, "field 'tvFpyx'", TextView.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.llFpnr = Utils.findRequiredViewAsType(source, R.id.ll_fpnr, "field 'llFpnr'", LinearLayout.class);
    // tv_fk is the last of the five views wired to onViewClicked; the activity tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
    target.tvFk = Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
    fkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSprm = Utils.findRequiredViewAsType(source, R.id.tv_sprm, "field 'tvSprm'", TextView.class);
    target.llSprm = Utils.findRequiredViewAsType(source, R.id.ll_sprm, "field 'llSprm'", LinearLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceChangeActivity target = this.target;
    // Because target is cleared before any other step, a repeated call stops here instead of
    // reaching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy; any later use of
    // these fields in the activity gets null.
    target.tvPtfp = null;
    target.tvZzfp = null;
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.llChange = null;
    target.tvFpdw = null;
    target.tvNsrh = null;
    target.tvGsdh = null;
    target.tvGsdz = null;
    target.tvYhkh = null;
    target.tvKhhh = null;
    target.llDw = null;
    target.tvFpsj = null;
    target.tvFpyx = null;
    target.llGr = null;
    target.orderNum = null;
    target.llFpnr = null;
    target.tvFk = null;
    target.tvSprm = null;
    target.llSprm = null;
    target.tvTt = null;

    // Each listener still references the activity through its captured target, so removing it
    // breaks that link from the views.
    ptfpView.setOnClickListener(null);
    ptfpView = null;
    zzfpView.setOnClickListener(null);
    zzfpView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    llChangeView.setOnClickListener(null);
    llChangeView = null;
    fkView.setOnClickListener(null);
    fkView = null;
  }
}
