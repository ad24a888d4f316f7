/*
 * Connects MyFragment's annotated fields and its click handler to the views of an inflated layout,
 * and later undoes that link. The constructor looks up each id in source and casts it to the
 * field's type. For four of the ids it also attaches a listener that forwards clicks to
 * onViewClicked. unbind nulls the fields and removes those listeners, and it may run only once.
 */
package com.zl.laicai.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;
import com.zl.laicai.view.ListViewHeight;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept here so that unbind can still remove the click listeners after it has nulled the
   * fragment's own fields.
   */
  private View imgTopView;
  private View tvNameView;
  private View llJfView;
  private View tvNumView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.imgDefaultReturn = Utils.findRequiredViewAsType(source, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same instance can be cast into the
    // field and also stored for removing its listener later.
    view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", CircleImageView.class);
    imgTopView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has
    // finished being handled, so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jf, "field 'llJf' and method 'onViewClicked'");
    target.llJf = Utils.castView(view, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
    llJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind a second time fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.imgTop = null;
    target.tvName = null;
    target.tvJf = null;
    target.llJf = null;
    target.tvNum = null;
    target.llNum = null;
    target.tvYs = null;
    target.llYs = null;
    target.listView = null;
    target.swipeLayout = null;

    // Detaching the listeners stops these views from keeping references to anonymous classes that
    // point back to the fragment.
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llJfView.setOnClickListener(null);
    llJfView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
