package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.ConnectionListBean;

import java.util.List;

public class MyConnertionAdapter extends BaseQuickAdapter<ConnectionListBean.ListArrayBean, BaseViewHolder> {
    public MyConnertionAdapter(@LayoutRes int layoutResId, @Nullable List<ConnectionListBean.ListArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnectionListBean.ListArrayBean item) {
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tv_title, item.getUsername());
        // The first 3 digits are kept, since length - (length - 3) = 3, and digits from index 7
        // on. For example 13812345678 becomes 138****5678. A null or shorter number throws, and
        // is then shown as it is.
        try {
            // 手机号中间四位打码
            helper.setText(R.id.tv_phone, item.getLoginphone().substring(0, item.getLoginphone().length() - item.getLoginphone().substring(3).length()) + "****" + item.getLoginphone().substring(7));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_phone, item.getLoginphone());
        }

    }
}
