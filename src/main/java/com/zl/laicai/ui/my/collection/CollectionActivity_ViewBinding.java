/*
 * Connects CollectionActivity's annotated fields to views found under a root view, and sends
 * clicks on four views to onViewClicked. Each click goes through DebouncingOnClickListener, which
 * ignores rapid repeat clicks. unbind undoes both steps: it clears the activity's view fields and
 * the click listeners, and it throws if the bindings were already cleared.
 */
package com.zl.laicai.ui.my.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private CollectionActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View txtDefaultSubView;

  private View cbSelectView;

  private View imgDefaultReturnView;

  private View tvJsView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.txt_default_sub, "field 'txtDefaultSub' and method 'onViewClicked'");
    target.txtDefaultSub = Utils.castView(view, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    txtDefaultSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and tv_js have no field; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_js, "method 'onViewClicked'");
    tvJsView = view;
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
    CollectionActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.txtDefaultTitle = null;
    target.txtDefaultSub = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.llCollection = null;
    target.cbSelect = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    txtDefaultSubView.setOnClickListener(null);
    txtDefaultSubView = null;
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvJsView.setOnClickListener(null);
    tvJsView = null;
  }
}
