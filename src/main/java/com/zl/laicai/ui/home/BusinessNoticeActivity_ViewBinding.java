/*
 * Connects BusinessNoticeActivity's annotated fields to views in its layout and routes taps on the
 * return image to onViewClicked. The constructor resolves every id under a root view and throws if
 * a required one is missing. It also keeps the return view so its listener can be removed later.
 * unbind reverses all of this exactly once.
 */
package com.zl.laicai.ui.home;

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

public class BusinessNoticeActivity_ViewBinding implements Unbinder {
  private BusinessNoticeActivity target;

  private View view2131296449;

  @UiThread
  public BusinessNoticeActivity_ViewBinding(BusinessNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessNoticeActivity_ViewBinding(final BusinessNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    // Stored only so that unbind can detach the click listener.
    view2131296449 = view;
    // The debouncing listener ignores taps that come too quickly after another, so one rapid
    // double tap results in a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * Clearing target first means a second call throws IllegalStateException instead of clearing the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.llAbout = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured from the constructor.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
