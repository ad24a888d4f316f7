/*
 * Binds the goods lines of a purchase order, each with name, specification, material code, unit
 * price, count, subtotal, remark and image. The type passed to refreshDatas decides whether the
 * evaluation button shows. Only type 4 shows it, labelled from the bean's comment state, and a tap
 * reports the row position through IListener.onEva.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class OrderDetailsListAdapter extends CommonAdapter<PurchaseDetailsBean.OrderGoodsArrayBean> {

    /**
     * Stays 0 until refreshDatas sets it, so rows bound before then never show the evaluation
     * button.
     */
    private int type = 0;

    public OrderDetailsListAdapter(Context context, List<PurchaseDetailsBean.OrderGoodsArrayBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    private IListener iListener;

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void onEva(int position);
    }

    /**
     * type is set first, so any bind that the base refresh causes already sees the new value.
     */
    public void refreshDatas(List<PurchaseDetailsBean.OrderGoodsArrayBean> datas, int type) {
        this.type = type;
        super.refreshDatas(datas);
    }

    @Override
    public void convert(final ViewHolder helper, PurchaseDetailsBean.OrderGoodsArrayBean mData) {
        ImageView bsImageView = helper.getView(R.id.messg_top);
        helper.setText(R.id.tv_title, mData.getGoodsname());
        helper.setText(R.id.tv_hh, mData.getSpecificationname());
        TextView et_bz = helper.getView(R.id.et_bz);
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tvEva = helper.getView(R.id.tv_eva);
        if (TextUtils.isEmpty("1")) {
            tv_des.setVisibility(View.GONE);
        } else {
            tv_des.setVisibility(View.GONE);
        }
        if (type == 4) {
            tvEva.setVisibility(View.VISIBLE);
            // Only 0 and 1 are handled; for any other value the text and enabled state stay as the
            // recycled view left them.
            switch (mData.getIscomment()) {//评价状态：0，未评价 1，已评价
                case 0:
                    tvEva.setText("去评价");
                    tvEva.setEnabled(true);
                    break;
                case 1:
                    tvEva.setText("已评价");
                    tvEva.setEnabled(false);
                    break;
            }
        } else {
            tvEva.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_price, "物料编码：" + mData.getNumber());
        helper.setText(R.id.tv_cancel, "￥" + mData.getOprice());
        helper.setText(R.id.tv_allpice, "共计 " + mData.getCount() + " 小计");
        // The subtotal is the count times the price string parsed as a double, for example 3 ×
        // "2.50" = 7.5, then formatted by StringUtils.formatFloatNumber; a non-numeric price
        // throws NumberFormatException.
        helper.setText(R.id.tv_a_price, "￥" + StringUtils.formatFloatNumber(mData.getCount() * Double.valueOf(mData.getOprice())));
        et_bz.setText(mData.getRemark());
        GlideUtils.loadErrorImageView(mContext, mData.getGoodsimg(), bsImageView);
        tvEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onEva(helper.getPosition());
            }
        });
    }
}
