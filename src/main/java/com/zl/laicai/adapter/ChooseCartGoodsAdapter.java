/*
 * Shows one row per specification group of a goods combination: the group name plus a
 * TagFlowLayout of its option names. Each tag's look comes from the option's isSelect and
 * isCanSelect flags. A tag click is passed to TagItemOnClick with both the tag index and the row
 * index, so the host can update those flags and refresh. Apart from the bean type, it matches
 * ChooseGoodsAdapter.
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
import com.zl.laicai.bean.GoodsCombinationBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCartGoodsAdapter extends BaseQuickAdapter<GoodsCombinationBean.BigArrayBean,BaseViewHolder>{
    /**
     * Optional. When it is null, tag clicks reach no callback.
     */
    private ChooseCartGoodsAdapter.TagItemOnClick tagItemOnClick;

    public ChooseCartGoodsAdapter(){
        super(R.layout.item_choose_shop);
    }

    public void setTagItemOnClickListener(ChooseCartGoodsAdapter.TagItemOnClick tagItemOnClick) {
        this.tagItemOnClick = tagItemOnClick;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final GoodsCombinationBean.BigArrayBean item) {
        TagFlowLayout mFlowLayout = helper.getView(R.id.flow_layout_hot);
        helper.setText(R.id.tv_type, item.getBigname());
        List<String> list = new ArrayList<>();
        // Tag labels come from the small options in order, so a tag index equals the option index
        // used in getView and in the click callback.
        for (int i=0;i<item.getSmallArray().size();i++){
            list.add(item.getSmallArray().get(i).getSmallname());
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_shop_group_text, mFlowLayout, false);
                tv.setText(s);
                // The first check sets whether the tag is enabled. The second picks the background
                // and text colour, with isSelect taking precedence over isCanSelect.
                if (item.getSmallArray().get(position).isCanSelect()) {
                    tv.setEnabled(true);
                    tv.setBackgroundResource(R.drawable.checked_bg_gg);
                    tv.setTextColor(Color.parseColor("#565656"));
                } else {
                    tv.setEnabled(false);
                    tv.setTextColor(Color.parseColor("#BBBBBB"));
                }
                // For example, an option that is both selectable and selected is enabled with
                // checked_bg and white text. One that is neither selectable nor selected is
                // disabled with grey text and normal_bg_gg.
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
                    tagItemOnClick.onItemClick(view, position,helper.getPosition());
                }
                return true;
            }
        });
        // The layout's own selection is limited to one tag per group.
        mFlowLayout.setMaxSelectCount(1);
        helper.addOnClickListener(R.id.flow_layout_hot);
    }

    public interface TagItemOnClick {
        void onItemClick(View view, int position,int itemPosition);
    }
}
