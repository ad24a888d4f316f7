/*
 * Fills each cash-out record row with its time, type, status and points as given, and both money
 * amounts with a ￥ prefix. There is no click handling.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.ConversionListBean;

import java.util.List;

public class CashingPointsAdapter extends BaseQuickAdapter<ConversionListBean.CashArrayBean,BaseViewHolder> {

    public CashingPointsAdapter(@LayoutRes int layoutResId, @Nullable List<ConversionListBean.CashArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversionListBean.CashArrayBean item) {
        helper.setText(R.id.tv_time,item.getCreatetime());
        helper.setText(R.id.tv_mode,item.getType());
        helper.setText(R.id.tv_state,item.getStatus());
        helper.setText(R.id.tv_score,item.getJifen());
        // The two amounts go to separate views, tv_dmoney and tv_money, each prefixed with ￥ by
        // string concatenation.
        helper.setText(R.id.tv_dmoney,"￥"+item.getMoney());
        helper.setText(R.id.tv_money,"￥"+item.getActualmoney());
    }
}
