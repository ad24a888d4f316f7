/*
 * Binds point-record rows showing the time, the description, the balance after the record and a
 * signed, coloured amount chosen from the record's direction.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.IntegralListBean;

import java.util.List;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralListBean.RecordArrayBean, BaseViewHolder> {

    public IntegralDetailAdapter(@LayoutRes int layoutResId, @Nullable List<IntegralListBean.RecordArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListBean.RecordArrayBean item) {
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tv_title, item.getDes());
        helper.setText(R.id.tv_balance, "当前积分：" + item.getBalance());
        TextView tv = helper.getView(R.id.tv_count);

        // "in" shows a plus sign in green and "out" a minus sign in appColor, so 20 in becomes
        // +20. Any other value leaves the count view's text and color unchanged.
        switch (item.getInorout()) {
            case "in":
                tv.setText("+" + item.getIntegralnum());
                tv.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case "out":
                tv.setText("-" + item.getIntegralnum());
                tv.setTextColor(mContext.getResources().getColor(R.color.appColor));
                break;
        }
    }
}
