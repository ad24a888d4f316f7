/*
 * Renders a list of purchase orders, each row holding its number, a status label, a total and a
 * nested non-clickable list of its goods. The order's status string chooses which of four action
 * views show and what they say. Clicks on them are turned into action codes and passed, with the
 * row's layout position, to the IListener set through setiListener, which must be set before any
 * click.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.view.ListViewHeight;

import java.util.List;

public class PurchaseOrderAdapter extends BaseQuickAdapter<PurchaseListBean.OrderArrayBean, BaseViewHolder> {


    /**
     * The host screen registers its handler here, and every click handler below calls it without a
     * null check.
     */
    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    private IListener iListener;

    public PurchaseOrderAdapter(int layoutResId, @Nullable List<PurchaseListBean.OrderArrayBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row, rebuilding the nested goods adapter and replacing all four click
     * listeners, so nothing from a recycled row's previous order survives.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final PurchaseListBean.OrderArrayBean item) {
        final TextView tvDel, tvZjh, tvBtn, tvCancel;
        final ListViewHeight lvListView = helper.getView(R.id.list_view);
        helper.setText(R.id.tv_num, "订单编号 " + item.getOrderno());
        // Statuses "1" to "8" each map to a fixed label, and any other value, including null,
        // falls through to the final label.
        helper.setText(R.id.tv_type, "1".equals(item.getStatus()) ? "待付款" : "2".equals(item.getStatus()) ? "待发货" : "3".equals(item.getStatus()) ? "待收货" : "4".equals(item.getStatus()) ? "已完成" : "5".equals(item.getStatus()) ? "已退货" : "6".equals(item.getStatus()) ? "审核中" : "7".equals(item.getStatus()) ? "退货审核中" : "8".equals(item.getStatus()) ? "退货驳回" : "无效订单");
        helper.setText(R.id.tv_all, "共" + item.getTotalcount() + "件商品 合计：￥" + item.getOrderprice());
        tvDel = helper.getView(R.id.tv_del);
        tvZjh = helper.getView(R.id.tv_zjh);
        tvCancel = helper.getView(R.id.tv_cancel);
        tvBtn = helper.getView(R.id.tv_btn);

        // Disabling the nested list means its goods rows do not react to clicks, leaving the outer
        // row and the action views to handle touches.
        lvListView.setEnabled(false);
        lvListView.setPressed(false);
        lvListView.setClickable(false);

        // A new inner adapter is built on every bind from the order's goods array, so the nested
        // list always matches the bound order.
        lvListView.setAdapter(new PurchaseOrderAdapter.ListAdapter(mContext, item.getOrderGoodsArray(), R.layout.item_purchase_order_list_view));
        // Every case, including default, sets the visibility of all four action views, because
        // recycled rows would otherwise show buttons left over from an earlier order. tvBtn is
        // GONE in every case.
        switch (item.getStatus()) {
            case "1":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                tvDel.setText("取消订单");
                tvZjh.setText("去支付");
                break;
            case "2":
                tvDel.setVisibility(View.GONE);
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                break;
            case "3":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.GONE);
                tvDel.setText("确认收货");
                tvZjh.setText("查看物流");
                tvCancel.setText("申请售后");
                break;
            case "4":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvDel.setText("删除");
                tvZjh.setText("查看发票");
                tvBtn.setVisibility(View.GONE);
                break;
            case "5":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                tvDel.setText("删除");
                break;
            case "6":
                tvDel.setVisibility(View.VISIBLE);
                tvDel.setText("取消订单");
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                break;
            case "7":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                tvDel.setText("删除");
                break;
            case "8":
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                tvDel.setText("删除");
                break;
            default:
                tvDel.setText("删除");
                tvDel.setVisibility(View.VISIBLE);
                tvZjh.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvBtn.setVisibility(View.GONE);
                break;
        }

        // tvDel maps status to an action code: "1" and "6" send "0", "3" sends "3", and "4", "5",
        // "7", "8" and any other status send "6".
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getStatus()) {
                    case "1":
                        // The position is read when the click happens rather than at bind time, so
                        // it stays right after items above it are inserted or removed.
                        iListener.onChange("0", helper.getLayoutPosition());
                        break;
                    case "3":
                        iListener.onChange("3", helper.getLayoutPosition());
                        break;
                    case "4":
                    case "7":
                    case "8":
                    case "5":
                        iListener.onChange("6", helper.getLayoutPosition());
                        break;
                    case "6":
                        iListener.onChange("0", helper.getLayoutPosition());
                        break;
                    default:
                        iListener.onChange("6", helper.getLayoutPosition());
                        break;
                }
            }
        });

        // Unlike the other views, this one forwards the order's raw status string instead of a
        // mapped action code.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onChange(item.getStatus(), helper.getLayoutPosition());
            }
        });

        // tvZjh sends "1" for status "1", "2" for "3" and "7" for "4". Other statuses send
        // nothing, which matches the switch above hiding this view for them.
        tvZjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getStatus()) {
                    case "1":
                        iListener.onChange("1", helper.getLayoutPosition());
                        break;
                    case "3":
                        iListener.onChange("2", helper.getLayoutPosition());
                        break;
                    case "4":
                        iListener.onChange("7", helper.getLayoutPosition());
                        break;
                }
            }
        });

        // tvCancel sends "4" for status "3" and "2" for status "4", so code "2" can come from
        // either tvZjh or tvCancel depending on status.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getStatus()) {
                    case "3":
                        iListener.onChange("4", helper.getLayoutPosition());
                        break;
                    case "4":
                        iListener.onChange("2", helper.getLayoutPosition());
                        break;
                }
            }
        });
    }

    /**
     * Plain list adapter for the goods inside one order, built fresh in each outer bind over that
     * order's goods list.
     */
    class ListAdapter extends CommonAdapter<PurchaseListBean.OrderArrayBean.OrderGoodsArrayBean> {

        ListAdapter(Context context, List<PurchaseListBean.OrderArrayBean.OrderGoodsArrayBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, final PurchaseListBean.OrderArrayBean.OrderGoodsArrayBean item) {
            ImageView imageView = helper.getView(R.id.messg_top);
            GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);
            helper.setText(R.id.tv_name, item.getGoodsname());
            helper.setText(R.id.tv_title, item.getSpecificationname());
            // The goods price string is shown as given, with no currency sign or formatting,
            // unlike the outer total.
            helper.setText(R.id.tv_price, item.getOprice());
            helper.setText(R.id.tv_count, "x" + item.getCount());
        }
    }

    /**
     * Single callback for every action view. aStatus carries one of the action codes chosen in the
     * click handlers or, from tvBtn, the order's raw status, and position is the outer row's
     * layout position.
     */
    public interface IListener {
        void onChange(String aStatus, int position);
    }

}
