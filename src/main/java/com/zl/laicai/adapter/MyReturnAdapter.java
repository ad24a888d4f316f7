/*
 * Lists return requests, each showing its order number, a status label, the refund amount and a
 * nested list of the returned goods. convert builds a fresh ListAdapter from the bean's goods
 * array on each bind. ListAdapter fills each goods row with its image, name, specification, unit
 * price and count.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.view.ListViewHeight;

import java.util.List;

public class MyReturnAdapter extends BaseQuickAdapter<ReturnListBean.ReturnArrayBean, BaseViewHolder> {
    public MyReturnAdapter(int layoutResId, @Nullable List<ReturnListBean.ReturnArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReturnListBean.ReturnArrayBean item) {
        ListViewHeight lvListView = helper.getView(R.id.list_view);
        helper.setText(R.id.tv_num, "订单编号：" + item.getOrderno());
        // Status 0 is 退货中, 1 is 审核中, 2 is 驳回 and 3 is 退货成功; any other value, negative ones
        // included, falls through to 无效订单.
        helper.setText(R.id.tv_type, item.getStatus() == 0 ? "退货中" : item.getStatus() == 1 ? "审核中" : item.getStatus() == 2 ? "驳回" : item.getStatus() == 3 ? "退货成功" : "无效订单");
        helper.setText(R.id.tv_all_price, "退款金额：￥" + item.getReturnmoney());
        // 内嵌列表不响应点击
        lvListView.setEnabled(false);
        lvListView.setPressed(false);
        lvListView.setClickable(false);
        // A new adapter is made on each bind, so a recycled row shows only the current item's
        // goods.
        lvListView.setAdapter(new ListAdapter(mContext, item.getOrderGoodsArray(), R.layout.item_purchase_order_list_view));
    }


    class ListAdapter extends CommonAdapter<ReturnListBean.ReturnArrayBean.OrderGoodsArrayBean> {

        ListAdapter(Context context, List<ReturnListBean.ReturnArrayBean.OrderGoodsArrayBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void convert(ViewHolder helper, final ReturnListBean.ReturnArrayBean.OrderGoodsArrayBean mData) {
            ImageView bsImageView = helper.getView(R.id.messg_top);
            GlideUtils.loadErrorImageView(mContext, mData.getGoodsimg(), bsImageView);
            helper.setText(R.id.tv_name, mData.getGoodsname());
            helper.setText(R.id.tv_title, mData.getSpecificationname());
            // Price and count are shown as they come, with only the ￥ and x prefixes added, so
            // 12.5 and 3 become ￥12.5 and x3.
            helper.setText(R.id.tv_price, "￥" + mData.getOprice());
            helper.setText(R.id.tv_count, "x" + mData.getCount());
        }
    }
}
