/*
 * Looks up EvaluateActivity's views by resource id, stores them in its fields, and routes clicks
 * on the return icon and on tv_fk to its onViewClicked(View). The two-argument constructor does
 * all the binding. The one-argument form binds against the window's decor view, so setContentView
 * must already have run. unbind undoes the work and may be called once: it nulls every bound
 * field, detaches both click listeners and drops the activity reference.
 */
package com.zl.laicai.ui.order.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.zl.laicai.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private EvaluateActivity target;

  /**
   * Kept only so unbind can take the listener off the return icon.
   */
  private View view2131296449;

  private View view2131296784;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is absent from source, so a layout without this view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the view on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.imagTop = Utils.findRequiredViewAsType(source, R.id.imag_top, "field 'imagTop'", ImageView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
    target.tvFk = Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The three rating bars must be the hedgehog RatingBar type; findRequiredViewAsType throws if
    // the view found has another type.
    target.starSp = Utils.findRequiredViewAsType(source, R.id.star_sp, "field 'starSp'", RatingBar.class);
    target.starWl = Utils.findRequiredViewAsType(source, R.id.star_wl, "field 'starWl'", RatingBar.class);
    target.starFw = Utils.findRequiredViewAsType(source, R.id.star_fw, "field 'starFw'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind fails here instead of touching listeners and fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.imagTop = null;
    target.et = null;
    target.tvFk = null;
    target.mRecyclerView = null;
    target.starSp = null;
    target.starWl = null;
    target.starFw = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
