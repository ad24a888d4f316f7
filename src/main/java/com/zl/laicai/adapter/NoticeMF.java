/*
 * Builds one TextView per notice for a marquee, showing the notice title in a fixed colour. The
 * one-argument constructor uses the red colour resource; the two-argument one takes a colour value
 * the caller has already resolved.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.zl.laicai.R;
import com.zl.laicai.bean.NoticeDetailsBean;

public class NoticeMF extends MarqueeFactory<TextView, NoticeDetailsBean.DataBean> {

    private LayoutInflater inflater;
    private int color;


    public NoticeMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
        color = mContext.getResources().getColor(R.color.red);
    }

    public NoticeMF(Context mContext, int color) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
        this.color = color;
    }

    @Override
    public TextView generateMarqueeItemView(NoticeDetailsBean.DataBean data) {
        // Inflated with no parent, so the layout params on the root of layou_notice are not
        // applied here.
        TextView tv = (TextView) inflater.inflate(R.layout.layou_notice, null);
        tv.setTextColor(color);
        tv.setText(data.getTitle());
        return tv;
    }
}
