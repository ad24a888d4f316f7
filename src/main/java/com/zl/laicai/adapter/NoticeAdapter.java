/*
 * Binds notice entries by writing each title into the row's tv_title view; the row layout comes
 * from the constructor, and no other field of the bean is shown.
 */
package com.zl.laicai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.NoticeDetailsBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeDetailsBean.DataBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, @Nullable List<NoticeDetailsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailsBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
