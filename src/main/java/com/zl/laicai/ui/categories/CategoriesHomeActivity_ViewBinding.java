/*
 * Attaches the activity's views by id: each required view is looked up in the source tree, cast to
 * its field type and stored in the activity, and the four clickable ones get a listener that calls
 * onViewClicked. The clickable views are also kept here, so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.zl.laicai.ui.categories;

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

public class CategoriesHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind clears it.
   */
  private CategoriesHomeActivity target;

  private View imageTopView;
  private View imgDefaultReturnView;
  private View imgDefaultImageView;
  private View searchView;

  @UiThread
  public CategoriesHomeActivity_ViewBinding(CategoriesHomeActivity target) {
    // With only the activity given, its window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesHomeActivity_ViewBinding(final CategoriesHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names what needs the view; it goes into the error raised when no view
    // has this id.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'imageTop' and method 'onViewClicked'");
    target.imageTop = Utils.castView(view, R.id.image_top, "field 'imageTop'", ImageView.class);
    imageTopView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    imgDefaultImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_search has no field in the activity, only the click method, so the view is kept here
    // solely for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchView = view;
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
    CategoriesHomeActivity target = this.target;
    // target is read into a local and cleared before the fields are nulled, so a second unbind
    // call finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.imgDefaultImage = null;

    // Removing the listeners stops these views from holding listeners that reference the activity
    // after unbinding.
    imageTopView.setOnClickListener(null);
    imageTopView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    imgDefaultImageView.setOnClickListener(null);
    imgDefaultImageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
