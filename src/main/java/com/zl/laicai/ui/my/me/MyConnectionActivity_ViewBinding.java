/*
 * Links MyConnectionActivity's annotated fields to the views in its layout, sends clicks on the
 * back image to onViewClicked, and undoes all of this in unbind. Each lookup is required, so a
 * missing id or a view of the wrong type fails at once with a message naming the field. unbind
 * clears the fields and the one listener, and a second call throws.
 */
package com.zl.laicai.ui.my.me;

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

public class MyConnectionActivity_ViewBinding implements Unbinder {
  private MyConnectionActivity target;

  /**
   * Holds the back image so unbind can detach its listener after the target field is cleared.
   */
  private View view2131296449;

  @UiThread
  public MyConnectionActivity_ViewBinding(MyConnectionActivity target) {
    // Searches the window's decor view, so it must run after setContentView; the activity binds
    // right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConnectionActivity_ViewBinding(final MyConnectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so finish runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConnectionActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
