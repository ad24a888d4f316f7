/*
 * Binds CheckTheInvoiceActivity's views from its layout by id with ButterKnife and routes clicks
 * on the return image and on imageBig to onViewClicked through debounced listeners. Those two
 * clickable views are kept in viewSource and viewSource1. unbind clears every bound field and then
 * uses those references to detach the listeners; it may run only once.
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

public class CheckTheInvoiceActivity_ViewBinding implements Unbinder {
  private CheckTheInvoiceActivity target;

  private View viewSource;

  private View viewSource1;

  @UiThread
  public CheckTheInvoiceActivity_ViewBinding(CheckTheInvoiceActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTheInvoiceActivity_ViewBinding(final CheckTheInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    // imageBig needs both a typed field and a click listener, so it is found once and then cast,
    // unlike the single-call lookups above.
    view = Utils.findRequiredView(source, R.id.image_big, "field 'imageBig' and method 'onViewClicked'");
    target.imageBig = Utils.castView(view, R.id.image_big, "field 'imageBig'", ImageView.class);
    viewSource1 = view;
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
    CheckTheInvoiceActivity target = this.target;
    // A null target means unbind already ran; calling it again throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvPostage = null;
    target.imageBig = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
