/*
 * Connects OrderDetailsActivity's annotated view fields to the views with matching ids under a
 * root view. It also wires the return button's click to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set.
 * Each lookup is required, so a missing id or a view of the wrong class throws, naming the field.
 * unbind may run only once: it nulls every field, detaches the click listener and drops the
 * activity reference.
 */
package com.zl.laicai.ui.order.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;
import com.zl.laicai.view.ListViewHeight;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Keeps the return button view so unbind can remove the click listener attached in the
   * constructor.
   */
  private View view2131296449;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Delegates with the decor view, so ids are searched across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    // The debouncing listener discards rapid repeat clicks, so a double tap on the return arrow
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields have no click handler, so a single find-and-cast call is enough for
    // each.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewHeight.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvZjh = Utils.findRequiredViewAsType(source, R.id.tv_zjh, "field 'tvZjh'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.screenView = Utils.findRequiredViewAsType(source, R.id.screen_view, "field 'screenView'", ScrollView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tvCarriage'", TextView.class);
    target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvIntegralout = Utils.findRequiredViewAsType(source, R.id.tv_integralout, "field 'tvIntegralout'", TextView.class);
    target.llIntegralout = Utils.findRequiredViewAsType(source, R.id.ll_integralout, "field 'llIntegralout'", LinearLayout.class);
    target.tvIntegralin = Utils.findRequiredViewAsType(source, R.id.tv_integralin, "field 'tvIntegralin'", TextView.class);
    target.llIntegralin = Utils.findRequiredViewAsType(source, R.id.ll_integralin, "field 'llIntegralin'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    target.tvReturnMsg = Utils.findRequiredViewAsType(source, R.id.tv_return_msg, "field 'tvReturnMsg'", TextView.class);
    target.llReturnMsg = Utils.findRequiredViewAsType(source, R.id.ll_return_msg, "field 'llReturnMsg'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    target.tvSjPay = Utils.findRequiredViewAsType(source, R.id.tv_sjPay, "field 'tvSjPay'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, using the local copy, so the guard
    // above trips on any later call.
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvOrderTime = null;
    target.tvName = null;
    target.tvAddress = null;
    target.listView = null;
    target.tvGive = null;
    target.llGive = null;
    target.tvPostage = null;
    target.tvDel = null;
    target.tvZjh = null;
    target.tvCancel = null;
    target.tvBtn = null;
    target.screenView = null;
    target.tvTt = null;
    target.tvCarriage = null;
    target.tvDk = null;
    target.tvAll = null;
    target.tvIntegralout = null;
    target.llIntegralout = null;
    target.tvIntegralin = null;
    target.llIntegralin = null;
    target.tvPay = null;
    target.tvExplain = null;
    target.llExplain = null;
    target.tvReturnMsg = null;
    target.llReturnMsg = null;
    target.llPayType = null;
    target.tvSjPay = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.llShop = null;
    target.tvShopPhone = null;

    // Detaching the listener releases the anonymous listener, which captures target, so the
    // activity can be reclaimed.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
