/*
 * Connects GoodsDetailsActivity's fields to views in its layout by id and sends clicks on six of
 * those views to its onViewClicked. The constructor looks up every view, failing when a required
 * id is absent, and keeps the clickable ones so unbind can detach their listeners. unbind clears
 * the activity fields and listeners and may be called only once.
 */
package com.zl.laicai.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.VerticalSlide;
import com.zl.laicai.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private GoodsDetailsActivity target;

  /**
   * Held only so unbind can remove the click listeners these views were given.
   */
  private View imgDefaultReturnView;
  private View imgDefaultImageView;
  private View tvKfView;
  private View llScView;
  private View tvJrjhView;
  private View ivShareView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message built from this description when the id is not in the layout; the
    // description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are only looked up and cast to the field's type.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    imgDefaultImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", FrameLayout.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", FrameLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", VerticalSlide.class);
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imagSc is only looked up; the activity swaps its image for the favourite state.
    target.imagSc = Utils.findRequiredViewAsType(source, R.id.imag_sc, "field 'imagSc'", ImageView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrjh, "field 'tvJrjh' and method 'onViewClicked'");
    target.tvJrjh = Utils.castView(view, R.id.tv_jrjh, "field 'tvJrjh'", TextView.class);
    tvJrjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws instead of running twice, then nulls the
   * activity fields, and last detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.first = null;
    target.second = null;
    target.dragLayout = null;
    target.tvKf = null;
    target.imagSc = null;
    target.tvSc = null;
    target.llSc = null;
    target.tvJrjh = null;
    target.llBtn = null;
    target.ivShare = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    imgDefaultImageView.setOnClickListener(null);
    imgDefaultImageView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    llScView.setOnClickListener(null);
    llScView = null;
    tvJrjhView.setOnClickListener(null);
    tvJrjhView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
