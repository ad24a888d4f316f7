/*
 * Shows a list of strings and marks one row, the one whose position equals counts, by showing its
 * image_g view. changeItem moves that mark and redraws the list.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;

import java.util.List;

public class AfterSaleAdapter extends CommonAdapter<String> {
    /**
     * Index of the marked row. At 0 the first row is marked until changeItem is called.
     */
    private int counts = 0;

    public AfterSaleAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    public int getCounts() {
        return counts;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView imageG = holder.getView(R.id.image_g);
        tvName.setText(s);
        // Any exception here is printed, and the row keeps the text already set above.
        try {
            imageG.setVisibility(holder.getPosition()==counts?View.VISIBLE:View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void changeItem(int position        ) {
        counts = position ;
        notifyDataSetChanged();
    }
}
