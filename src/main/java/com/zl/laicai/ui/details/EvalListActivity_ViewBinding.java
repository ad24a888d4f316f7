/*
 * Connects EvalListActivity's annotated fields and its back-button handler to the views of its
 * layout, and undoes that in unbind. The constructor looks each id up under the given root, which
 * is the window's decor view when only the activity is passed. A missing view fails at once, with
 * the quoted field name in the message.
 */
package com.zl.laicai.ui.details;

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

public class EvalListActivity_ViewBinding implements Unbinder {
  private EvalListActivity target;

  private View imgDefaultReturnView;

  @UiThread
  public EvalListActivity_ViewBinding(EvalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalListActivity_ViewBinding(final EvalListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    // Kept so that unbind can remove the listener attached here.
    imgDefaultReturnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked is not run again for
    // every tap of a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalListActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that they no longer point at the views.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
