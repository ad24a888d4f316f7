/*
 * Connects the views of CategoriesShopActivity's layout to its fields and click handler, and
 * undoes that connection on unbind. The constructor looks up each id in the source view and casts
 * it where a field needs a typed view. For eight clickable ids it sets a DebouncingOnClickListener
 * that forwards to onViewClicked. Those clickable views are kept in fields of their own so unbind
 * can detach their listeners, including the three that have no matching activity field.
 */
package com.zl.laicai.ui.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;
import com.zl.laicai.widget.ScreenView;

/**
 * target is non-null while the binding is live and is set to null by unbind.
 */
public class CategoriesShopActivity_ViewBinding implements Unbinder {
  private CategoriesShopActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View tvMrView;
  private View tvXlView;
  private View tvJgView;
  private View tvZxView;
  private View imgDefaultImageView;
  private View imgDefaultReturnView;
  private View tvScreenView;
  private View llSearchView;

  @UiThread
  public CategoriesShopActivity_ViewBinding(CategoriesShopActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesShopActivity_ViewBinding(final CategoriesShopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or of the wrong type, and the quoted text
    // names the field in that error.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.screenView = Utils.findRequiredViewAsType(source, R.id.screen_view, "field 'screenView'", ScreenView.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_mr, "field 'tvMr' and method 'onViewClicked'");
    target.tvMr = Utils.castView(view, R.id.tv_mr, "field 'tvMr'", TextView.class);
    tvMrView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap on a sort button does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    tvJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_image, "field 'imgDefaultImage' and method 'onViewClicked'");
    target.imgDefaultImage = Utils.castView(view, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    imgDefaultImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field for this id; only the listener is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once; a second call throws because target is already null. View fields are
   * cleared first, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoriesShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target at the start makes any repeat call fail at the check above.
    this.target = null;

    // After this the activity's view fields are null, which is why its presenter callbacks check
    // swipeLayout before using it.
    target.txtDefaultTitle = null;
    target.recyclerViewTitle = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.drawerLayout = null;
    target.llMenu = null;
    target.screenView = null;
    target.tvMr = null;
    target.tvXl = null;
    target.tvJg = null;
    target.tvZx = null;
    target.imgDefaultImage = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    tvMrView.setOnClickListener(null);
    tvMrView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvJgView.setOnClickListener(null);
    tvJgView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
    imgDefaultImageView.setOnClickListener(null);
    imgDefaultImageView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
