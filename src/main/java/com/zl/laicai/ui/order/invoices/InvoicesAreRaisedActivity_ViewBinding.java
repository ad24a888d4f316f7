/*
 * Connects InvoicesAreRaisedActivity's header views, recycler view and swipe layout to its fields,
 * and sends clicks on the return image and the subtitle text to its onViewClicked. The two
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears
 * target before anything else, so calling it a second time throws.
 */
package com.zl.laicai.ui.order.invoices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class InvoicesAreRaisedActivity_ViewBinding implements Unbinder {
  private InvoicesAreRaisedActivity target;

  private View imgReturnView;

  private View txtSubView;

  @UiThread
  public InvoicesAreRaisedActivity_ViewBinding(InvoicesAreRaisedActivity target) {
    // Lookups start from the decor view, so setContentView must have run first, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicesAreRaisedActivity_ViewBinding(final InvoicesAreRaisedActivity target,
      View source) {
    this.target = target;

    View view;
    // These ids are the two that onViewClicked switches on: the return image finishes the activity
    // and the subtitle opens InvoiceInformationActivity.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    // In this screen txt_default_sub takes clicks, and initView shows it with the text "新增".
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onViewClicked'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    txtSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listeners are attached to the list or swipe layout; the activity wires those itself in
    // initView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesAreRaisedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listeners releases the anonymous classes that hold the activity through the
    // captured target.
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    txtSubView.setOnClickListener(null);
    txtSubView = null;
  }
}
