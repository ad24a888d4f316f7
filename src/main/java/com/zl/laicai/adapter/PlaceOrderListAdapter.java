/*
 * Binds each goods line of an order being placed to one list row, showing its name, specification,
 * code, unit price, quantity, subtotal, remark and image. The item type comes from the checkout
 * bean, and the library's BaseQuickAdapter calls convert once per visible row.
 */
package com.zl.laicai.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class PlaceOrderListAdapter extends BaseQuickAdapter<CloseAnAccountBean.GoodsArrayBean, BaseViewHolder> {
    public PlaceOrderListAdapter(int layoutResId, @Nullable List<CloseAnAccountBean.GoodsArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloseAnAccountBean.GoodsArrayBean item) {
        ImageView imageView = helper.getView(R.id.messg_top);

        helper.setText(R.id.tv_title, item.getGoodsname());
        helper.setText(R.id.tv_hh, item.getSpecificationname());

        TextView tv_rz = helper.getView(R.id.et_bz);
        final TextView tv_des = helper.getView(R.id.tv_des);
        // Both branches set GONE, so the description view is hidden on every row whatever the item
        // holds.
        if (TextUtils.isEmpty("1")) {
            tv_des.setVisibility(View.GONE);
        } else {
            tv_des.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_price, "物料编码：" + item.getNumber());
        helper.setText(R.id.tv_cancel, "￥" + item.getPrice());

        helper.setText(R.id.tv_allpice, "共计 " + item.getCount() + " 小计");
        // The subtotal is the count times the price string parsed as a double, for example count 3
        // and price "2.5" give 7.5 before formatting. A price that does not parse makes
        // Double.valueOf throw NumberFormatException and stops the bind.
        helper.setText(R.id.tv_a_price, "￥" + StringUtils.formatFloatNumber(item.getCount() * Double.valueOf(item.getPrice())));
        // The remark goes into the et_bz view, and it is set on each bind so a recycled row never
        // keeps the previous item's remark.
        tv_rz.setText(item.getRemark());

        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);
    }
}
