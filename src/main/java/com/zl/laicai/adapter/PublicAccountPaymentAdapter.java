/*
 * Lists payment accounts, one per row, as three prefixed text lines built straight from each pay
 * entry's account number, bank and account holder.
 */
package com.zl.laicai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.AccountBean;

import java.util.List;

public class PublicAccountPaymentAdapter extends BaseQuickAdapter<AccountBean.PayArrayBean, BaseViewHolder> {
    public PublicAccountPaymentAdapter(int layoutResId, @Nullable List<AccountBean.PayArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean.PayArrayBean item) {
        // Each value is concatenated after its label, so a null field shows as the text "null".
        helper.setText(R.id.tv_bank_code, "银行卡号：" + item.getAccount());
        helper.setText(R.id.tv_bank, "开户银行：" + item.getBank());
        helper.setText(R.id.tv_name, "开户人/单位：" + item.getAccountname());
    }
}
