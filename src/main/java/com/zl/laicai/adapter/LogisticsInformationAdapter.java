/*
 * Binds logistics tracking entries, each with its remark and time, and draws a timeline marker
 * beside it. The row at layout position 1 is styled as the latest step: a red dot, the upper
 * connector hidden and the app colour on the text. Every other row gets a grey dot, a visible
 * connector and the secondary text colour.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.LogisticsInformationBean;

import java.util.List;

public class LogisticsInformationAdapter extends BaseQuickAdapter<LogisticsInformationBean.ResultBean.ListBean, BaseViewHolder> {
    public LogisticsInformationAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsInformationBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationBean.ResultBean.ListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getRemark());
        helper.setText(R.id.tv_time, item.getDatetime());
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        // Both branches set all three properties, so a recycled row never keeps the other style.
        if (helper.getLayoutPosition() == 1) {
            view2.setBackgroundResource(R.drawable.view_circular_red);
            view1.setVisibility(View.INVISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.appColor));
        } else {
            view2.setBackgroundResource(R.drawable.view_circular_gry);
            view1.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorText2));
        }

    }
}
