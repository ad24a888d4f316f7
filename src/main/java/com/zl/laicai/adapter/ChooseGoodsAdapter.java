/*
 * Shows the specification groups of a goods detail, one row per group: the group name and a
 * TagFlowLayout holding its option names. The option flags isSelect and isCanSelect decide each
 * tag's enabled state and colours. Tag clicks go to TagItemOnClick with the tag index and the row
 * index. It uses the same logic as ChooseCartGoodsAdapter, over GraphicDetailsBean.
 */
package com.zl.laicai.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zl.laicai.R;
import com.zl.laicai.bean.GraphicDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsAdapter extends BaseQuickAdapter<GraphicDetailsBean.BigArrayBean,BaseViewHolder>{
    /**
     * Click callback. When it is unset, tag taps reach no listener.
     */
    private TagItemOnClick tagItemOnClick;

    public ChooseGoodsAdapter(){
        super(R.layout.item_choose_shop);
    }

    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick) {
        this.tagItemOnClick = tagItemOnClick;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final GraphicDetailsBean.BigArrayBean item) {
        TagFlowLayout mFlowLayout = helper.getView(R.id.flow_layout_hot);
        helper.setText(R.id.tv_type, item.getBigname());
        List<String> list = new ArrayList<>();
        // Labels are added in option order, so the position given to getView and onTagClick
        // indexes the same small option.
        for (int i=0;i<item.getSmallArray().size();i++){
            list.add(item.getSmallArray().get(i).getSmallname());
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_shop_group_text, mFlowLayout, false);
                tv.setText(s);
                // The enabled state follows isCanSelect alone. The background and colour are set
                // again below, so that second block decides the final look.
                if (item.getSmallArray().get(position).isCanSelect()) {
                    tv.setEnabled(true);
                    tv.setBackgroundResource(R.drawable.checked_bg_gg);
                    tv.setTextColor(Color.parseColor("#565656"));
                } else {
                    tv.setEnabled(false);
                    tv.setTextColor(Color.parseColor("#BBBBBB"));
                }
                // Order matters here: isSelect is checked first, so a selected option shows
                // checked_bg with white text even when it is not selectable, although it stays
                // disabled.
                if (item.getSmallArray().get(position).isSelect()) {
                    tv.setBackgroundResource(R.drawable.checked_bg);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else if (item.getSmallArray().get(position).isCanSelect()) {
                    tv.setBackgroundResource(R.drawable.checked_bg_gg);
                    tv.setTextColor(Color.parseColor("#565656"));
                } else {
                    tv.setBackgroundResource(R.drawable.normal_bg_gg);
                }
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(tagItemOnClick !=  null){
                    // helper.getPosition() is read at click time and tells the host which group
                    // the tag belongs to.
                    tagItemOnClick.onItemClick(view, position,helper.getPosition());
                }
                return true;
            }
        });
        mFlowLayout.setMaxSelectCount(1);
        // Also registers the flow layout as a clickable child, which is reported through the
        // adapter's item child click listener.
        helper.addOnClickListener(R.id.flow_layout_hot);
    }

    public interface TagItemOnClick {
        void onItemClick(View view, int position,int itemPosition);
    }
}
