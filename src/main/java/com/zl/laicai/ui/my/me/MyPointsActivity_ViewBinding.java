/*
 * Links MyPointsActivity's five view fields to its layout and sends clicks on five views to
 * onViewClicked(View). Every clickable view is stored in its own field so unbind can remove its
 * listener later. All lookups are required, so each id, including the four that are used only for
 * clicks, must exist in the layout. unbind clears everything and throws if it is called twice.
 */
package com.zl.laicai.ui.my.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  private MyPointsActivity target;

  /**
   * Each of these five fields holds one clickable view. Only the back image is also stored on the
   * activity; the other four are kept only here.
   */
  private View view2131296449;

  private View view2131296883;

  private View view2131296798;

  private View view2131296511;

  private View view2131296510;

  @UiThread
  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // Looks inside the decor view, so the activity's layout must already be set when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch on the view id can choose the action.
        target.onViewClicked(p0);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
    // This view and the three after it get only a click listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_zqjf, "method 'onViewClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfdh, "method 'onViewClicked'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jfmx, "method 'onViewClicked'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jfgz, "method 'onViewClicked'");
    view2131296510 = view;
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
    MyPointsActivity target = this.target;
    // Clearing target first means a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvSocre = null;

    // Removing each listener stops these views from calling the activity after the bindings are
    // cleared.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
