/*
 * Connects NoticeActivity's view fields to the views with matching ids in its layout, and sends
 * taps on the return image to onViewClicked. The constructor looks up and casts each required
 * view. unbind nulls those fields and removes the listener, and it may run once.
 */
package com.zl.laicai.ui.home;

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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View imgReturnView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    // Kept so unbind can detach the listener it is about to get.
    imgReturnView = view;
    // The debouncing listener drops repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listener drops the view's hold on the anonymous listener, which refers to the
    // activity.
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
