/*
 * Lists order goods lines with an editable remark on each row and writes typed text back into the
 * matching bean. One focus listener and one text watcher are shared by all rows. Each field
 * carries its row position as a tag, and gaining focus points the watcher at that position.
 * afterTextChanged then stores the text as that bean's remark.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

/**
 * ListView填充数据的Adapter
 */
public class PlaceOrderAdapter extends CommonAdapter<CloseAnAccountBean.GoodsArrayBean> {

    private int selectedEditTextPosition = -1;
    private MyFocus myFocus;
    private MyWatch myWatch;

    public PlaceOrderAdapter(Context context, List<CloseAnAccountBean.GoodsArrayBean> list, int layoutId) {
        super(context, list, layoutId);
        myFocus = new MyFocus();
        myWatch = new MyWatch();
    }

    @Override
    public void convert(final ViewHolder helper, final CloseAnAccountBean.GoodsArrayBean mData) {
        ImageView bsImageView = helper.getView(R.id.messg_top);
        helper.setText(R.id.tv_title, mData.getGoodsname());
        helper.setText(R.id.tv_hh, mData.getSpecificationname());
        EditText et_bz = helper.getView(R.id.et_bz);
        helper.setText(R.id.tv_price, "物料编码：" + mData.getNumber());
        helper.setText(R.id.tv_cancel, "￥" + mData.getPrice());
        helper.setText(R.id.tv_allpice, "共计 " + mData.getCount() + " 小计");
        // The subtotal is the count times the parsed price, for example 2 × "9.9" = 19.8,
        // formatted by StringUtils.formatFloatNumber.
        helper.setText(R.id.tv_a_price, "￥" + StringUtils.formatFloatNumber(mData.getCount() * Double.valueOf(mData.getPrice())));
        et_bz.setOnFocusChangeListener(myFocus);
        int p = helper.getPosition();
        GlideUtils.loadErrorImageView(mContext, mData.getGoodsimg(), bsImageView);
        // The tag must be set on each bind, since MyFocus reads it to find which row a recycled
        // field now belongs to.
        et_bz.setTag(p);
        // A recycled field that keeps its focus now edits this row.
        if (et_bz.hasFocus()) {
            myWatch.position = p;
        }
        // 先移除监听再赋值，避免复用时写入其他条目的备注
        et_bz.removeTextChangedListener(myWatch);
        et_bz.setText(mData.getRemark());
        et_bz.addTextChangedListener(myWatch);
    }

    class MyFocus implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The cast to int relies on convert having set the tag before the field can take
                // focus.
                int position = (int) v.getTag();
                myWatch.position = position;
            }
        }
    }


    class MyWatch implements TextWatcher {
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes into whichever row last took focus or was rebound while focused; position
            // starts at 0.
            getList().get(position).setRemark(s.toString());
        }
    }
}
