/*
 * Binds each shipping address row and turns its three controls into host callbacks. The tv_btn
 * button opens a confirmation dialog and, on confirm, reports the row's position through
 * delReceiptInfo. The tv_cancel button opens the add-address screen with the row's bean. The
 * checkbox reports its position through setDefault, and its checked state is set from the item's
 * isdefault flag at bind time. changeDefault clears that flag on every item so the host can mark a
 * new default and then refresh the rows.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.view.BaseDialog;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean.AddressArrayBean,BaseViewHolder> {
    /**
     * Host callback. It must be set with setiListener before the delete confirmation or the
     * checkbox is clicked, because both click paths call it directly.
     */
    private IListener iListener;

    public void setiListener(IListener iListener){
        this.iListener = iListener;
    }

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<AddressListBean.AddressArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressListBean.AddressArrayBean item) {
        TextView tvBtn = helper.getView(R.id.tv_btn);
        TextView tvCancel = helper.getView(R.id.tv_cancel);
        final CheckBox cb = helper.getView(R.id.cb);
        helper.setText(R.id.tv_name,"收件人： "+item.getName());
        helper.setText(R.id.tv_phone, ""+item.getPhone());
        // The parts are joined with no separator, so province, city, district and street run
        // together as one string.
        helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getDistrict()+item.getAddress());
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                dialog.setText(R.id.tv_title,"你确定要删除吗？");
                dialog.setText(R.id.tv_cancel,"取消");
                dialog.setText(R.id.tv_btn,"确定");
                dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the user confirms, not when the row was bound,
                        // so it matches the row's current place in the list.
                        iListener.delReceiptInfo(helper.getLayoutPosition());
                        dialog.dismiss();
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAddAddressActivity(mContext,item);
            }
        });
        // An OnClickListener does not fire from the setChecked calls below, unlike a
        // checked-change listener, so rebinding a row does not trigger setDefault.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.setDefault(helper.getLayoutPosition());
            }
        });
        if(item.getIsdefault() == 1){
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }
    }

    /**
     * Only the data changes here. Checkboxes keep their drawn state until the rows are rebound,
     * for example by notifyDataSetChanged.
     */
    public void changeDefault() {
        for (int k =0 ;k<getData().size();k++){
            getData().get(k).setIsdefault(0);
        }
    }

    public interface IListener{
        void delReceiptInfo(int position);
        void setDefault(int position);
    }

}
