/*
 * Lists payment methods with a single-choice checkbox on each row. isSelected maps a row index to
 * its checked state, and counts holds the chosen index; both start at row 0. A tap on a checkbox,
 * or a call to changeItem, clears every entry, marks one index, updates counts and redraws. The
 * checkboxes therefore take their state from the map, not from the widgets.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class PaymentAdapter extends CommonAdapter<PaymentMethodBean.PayArrayBean> {
    private int counts = 0;// 当前选中的位置
    private HashMap<Integer, Boolean> isSelected;

    public int getCounts() {
        return counts;
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public PaymentAdapter(Context context, List<PaymentMethodBean.PayArrayBean> list, int layoutId) {
        super(context, list, layoutId);
        // The map must exist before initDate runs, since initDate writes into it through
        // getIsSelected.
        isSelected = new HashMap<>();
        initDate();
        getIsSelected().put(0, true);
    }

    @Override
    public void convert(final ViewHolder helper, final PaymentMethodBean.PayArrayBean mData) {
        final int position = helper.getPosition();
        TextView tvName = helper.getView(R.id.tv_name);
        CheckBox cbP = helper.getView(R.id.cb_p);
        ImageView imgTop = helper.getView(R.id.imag_top);
        tvName.setText(mData.getName());
        GlideUtils.loadErrorImageView(mContext, mData.getImg(), imgTop);
        cbP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDate();
                getIsSelected().put(helper.getPosition(), true);
                counts = helper.getPosition();
                PaymentAdapter.this.notifyDataSetChanged();
            }
        });
        // The map, not the widget, holds the choice, so a recycled checkbox is reset from it on
        // each bind.
        cbP.setChecked(getIsSelected().get(position));
    }

    /**
     * This moves counts and the checked entry of isSelected, and redraws.
     */
    public void changeItem(int counts) {
        this.counts = counts;
        initDate();
        getIsSelected().put(counts, true);
        notifyDataSetChanged();
    }

    // 全部重置为未选中
    private void initDate() {
        // Keys run from 0 to the list size minus one, taken from the list as it is when this runs.
        for (int i = 0; i < getList().size(); i++) {
            getIsSelected().put(i, false);
        }
    }
}
