/*
 * Fills ClassFragment's seven @BindView fields from the inflated layout by id, and unbind clears
 * them again. Each lookup in the constructor uses findRequiredViewAsType, so a missing view or a
 * wrong type fails there. unbind works once, and a second call throws IllegalStateException.
 */
package com.zl.laicai.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // The description string names the field in the failure message when its id is absent.
    target.imgDefaultReturn = Utils.findRequiredViewAsType(source, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding a destroyed view hierarchy, and
    // afterwards these references are null.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.recyclerViewTitle = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
