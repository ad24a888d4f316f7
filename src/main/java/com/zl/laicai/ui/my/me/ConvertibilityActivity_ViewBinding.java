/*
 * Finds every view the conversion screen needs inside a root view and stores each one in a field
 * of the ConvertibilityActivity. Clicks on nine of those views are sent to the activity's
 * onViewClicked, which receives the view that was tapped. The two-argument constructor does all of
 * this and must run on the UI thread after the content view is set, because each lookup fails at
 * once when an id is missing or its view has the wrong type. unbind reverses the work by clearing
 * the activity's fields and detaching the listeners, and it may be called only once.
 */
package com.zl.laicai.ui.my.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class ConvertibilityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ConvertibilityActivity target;

  /**
   * Each of these ...View fields keeps a view that has a click listener, so unbind can remove that
   * listener; views bound only as fields need no such reference.
   */
  private View imgDefaultReturnView;

  private View tvWxView;

  private View tvZfbView;

  private View tvYhkView;

  private View etScoreView;

  private View imageCloseView;

  private View btnAllView;

  private View getCodeView;

  private View tvFkView;

  @UiThread
  public ConvertibilityActivity_ViewBinding(ConvertibilityActivity target) {
    // Uses the window's decor view as the root so views anywhere in the activity's layout are
    // found; this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertibilityActivity_ViewBinding(final ConvertibilityActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is not in the layout,
    // naming the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before storing it, and fails with
    // the same kind of message otherwise.
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // The debouncing listener guards against double taps, then forwards the tapped view so the one
    // shared handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views found with findRequiredViewAsType are only stored; they get no listener and so need no
    // reference field in this class.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk, "field 'tvYhk' and method 'onViewClicked'");
    target.tvYhk = Utils.castView(view, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    tvYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'llYhk'", LinearLayout.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The score EditText is both a field and a click source, so tapping it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_score, "field 'etScore' and method 'onViewClicked'");
    target.etScore = Utils.castView(view, R.id.et_score, "field 'etScore'", EditText.class);
    etScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvTaxation = Utils.findRequiredViewAsType(source, R.id.tv_taxation, "field 'tvTaxation'", TextView.class);
    target.tvActualArrival = Utils.findRequiredViewAsType(source, R.id.tv_actual_arrival, "field 'tvActualArrival'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTxcs = Utils.findRequiredViewAsType(source, R.id.tv_txcs, "field 'tvTxcs'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_fk is needed only for its click, so it gets no field in the activity, only the tvFkView
    // reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.tv_fk, "method 'onViewClicked'");
    tvFkView = view;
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
    // Reading target and clearing it first makes a second unbind throw, rather than touching views
    // that were already released.
    ConvertibilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity's views be released; the activity must not use any
    // of them after unbind.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvTitle = null;
    target.tvWx = null;
    target.tvZfb = null;
    target.tvYhk = null;
    target.llYhk = null;
    target.etCard = null;
    target.etBank = null;
    target.etName = null;
    target.etScore = null;
    target.imageClose = null;
    target.tvAllScore = null;
    target.btnAll = null;
    target.tvCashAmount = null;
    target.tvTaxation = null;
    target.tvActualArrival = null;
    target.llScore = null;
    target.tv = null;
    target.tvTxcs = null;
    target.etCode = null;
    target.getCode = null;

    // Each listener holds the activity through target, so it is removed before the view reference
    // is dropped.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    tvYhkView.setOnClickListener(null);
    tvYhkView = null;
    etScoreView.setOnClickListener(null);
    etScoreView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    tvFkView.setOnClickListener(null);
    tvFkView = null;
  }
}
