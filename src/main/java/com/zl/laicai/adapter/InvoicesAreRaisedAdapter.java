/*
 * Binds invoice-title rows, each showing a personal name or a unit name with its kind, and sends
 * row actions back to the owner through IListener. Deleting goes through a confirm dialog before
 * delReceiptInfo is called. Editing opens InvoiceInformationActivity with the row's bean. Tapping
 * the checkbox asks the owner to make that row the default. changeDefault clears the default flag
 * on every bean so that the owner can then mark a single one.
 */
package com.zl.laicai.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.details.InvoiceInformationActivity;
import com.zl.laicai.view.BaseDialog;

import java.util.List;

/**
 * 发票抬头
 */
public class InvoicesAreRaisedAdapter extends BaseQuickAdapter<InvoicesListBean.InvoiceArrayBean, BaseViewHolder> {


    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    /**
     * Callbacks receive the layout position of the tapped row. setiListener must be called before
     * any row button is tapped, since the handlers call iListener directly.
     */
    public interface IListener {
        void delReceiptInfo(int position);

        void setDefault(int position);
    }

    private IListener iListener;

    public InvoicesAreRaisedAdapter(@LayoutRes int layoutResId, @Nullable List<InvoicesListBean.InvoiceArrayBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final InvoicesListBean.InvoiceArrayBean item) {
        // Type 1 marks a personal title, so the person's name and 个人 are shown; any other type
        // shows the unit name and 单位.
        helper.setText(R.id.tv_name, item.getType() == 1 ? item.getName() : item.getUnitname());
        helper.setText(R.id.tv_phone, item.getType() == 1 ? "个人" : "单位");
        CheckBox cb = helper.getView(R.id.cb);
        TextView tvBtn = helper.getView(R.id.tv_btn);
        TextView tvCancel = helper.getView(R.id.tv_cancel);

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                dialog.setText(R.id.tv_title, "你确定要删除吗？");
                dialog.setText(R.id.tv_cancel, "取消");
                dialog.setText(R.id.tv_btn, "确定");
                dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, so it stays
                        // correct after rows above are inserted or removed.
                        iListener.delReceiptInfo(helper.getLayoutPosition());
                        dialog.dismiss();
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InvoiceInformationActivity.class);
                intent.putExtra("invoicesItem", item);
                mContext.startActivity(intent);
            }
        });

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.setDefault(helper.getLayoutPosition());
            }
        });
        // The checked state is set on every bind because recycled rows keep the previous row's
        // state.
        if (item.getIsdefault() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }

    /**
     * Only the beans change here, and nothing is redrawn, so the list shows the cleared flags only
     * after it is rebound.
     */
    public void changeDefault() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setIsdefault(0);
        }

    }
}
