/*
 * Binds shopping cart rows and keeps each row's checkbox state in a map from row index to boolean.
 * The host reads that map through getMap after onCb reports a change. The constructor, replaceData
 * and addData keep the map keyed from 0 up to the data size, with new rows unchecked. Checkbox,
 * delete and edit clicks report the position captured when the row was bound. changeBj shows or
 * hides the ll_xg edit control on every row.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartListAdapter extends BaseQuickAdapter<CartListBean.ShoppingArrayBean,BaseViewHolder> {
    private IListener iListener;

    /**
     * Keyed by position, not by goods, so the keys must stay in step with the data indexes;
     * replacing the data unchecks everything.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private boolean isBjTag = false;

    public CartListAdapter(@LayoutRes int layoutResId, @Nullable List<CartListBean.ShoppingArrayBean> data) {
        super(layoutResId, data);
        map.clear();
        for(int i = 0; i < getData().size(); i++) {
            map.put(i, false);
        }
    }

    public void setiListener(IListener iListener){
        this.iListener = iListener;
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
    }

    @Override
    public void replaceData(@NonNull Collection<? extends CartListBean.ShoppingArrayBean> data) {
        super.replaceData(data);
        // For example, replacing 5 rows with 3 leaves keys 0, 1 and 2, all false, so earlier
        // choices are dropped.
        map.clear();
        for(int i = 0; i < getData().size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends CartListBean.ShoppingArrayBean> newData) {

        super.addData(newData);
        // Starts at map.size() to keep existing choices: with 4 rows and 3 added, keys 4, 5 and 6
        // are put as false.
        for(int i = map.size(); i < getData().size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final CartListBean.ShoppingArrayBean item) {
        ImageView messgTop = helper.getView(R.id.messg_top);
        final TextView tvCancel = helper.getView(R.id.tv_cancel);
        final TextView llImageText = helper.getView(R.id.ll_image_text);
        final CheckBox cb = helper.getView(R.id.cb);
        final LinearLayout llXg = helper.getView(R.id.ll_xg);
        final LinearLayout llImage = helper.getView(R.id.ll_image);
        // Captured at bind time. The click handlers below use this value rather than reading the
        // position at click time.
        final int position = helper.getLayoutPosition();
        TextView tvDes = helper.getView(R.id.tv_des);
        if (TextUtils.isEmpty(item.getFullsent())) {
            tvDes.setVisibility(View.GONE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getFullsent());
        }
        GlideUtils.loadErrorImageView(mContext,item.getGoodsimg(),messgTop);
        helper.setText(R.id.tv_title,item.getGoodsname());
        helper.setText(R.id.tv_hh,"物料编码:"+item.getNumber());
        helper.setText(R.id.tv_price,"￥"+item.getPrice());
        helper.setText(R.id.tv_color,item.getSpecificationname());
        helper.setText(R.id.tv_allpice,"共"+item.getCount()+"个商品"+"  "+"小计￥"+item.getTotalprice());
        // The checkbox is enabled only for goods that are not deleted and are in stock. Otherwise
        // the ll_image overlay is shown with an out-of-stock or removed-from-sale label.
        if(item.getIsdelete()==0) {
            if (item.getIskucun() == 1) {
                cb.setEnabled(true);
                llImage.setVisibility(View.GONE);
            } else {
                cb.setEnabled(false);
                llImage.setVisibility(View.VISIBLE);
                llImageText.setText("库存不足");
            }
        }else {
            cb.setEnabled(false);
            llImage.setVisibility(View.VISIBLE);
            llImageText.setText("已下架");
        }
        // The listener is set before the stored state is applied below. When that state differs
        // from the recycled box's current one, this listener runs with this row's position, writes
        // the same value back and calls onCb.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    map.put(position, true);
                } else {
                    map.put(position, false);
                }
                iListener.onCb();
            }
        });
        if (isBjTag) {
            llXg.setVisibility(View.GONE);
        } else {
            llXg.setVisibility(View.VISIBLE);
        }
        // Restores the state from the map. setMap can replace the map that the rows read and
        // write.
        if (map != null) {
            cb.setChecked(map.get(position));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.delGoods(position);
            }
        });
        llXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.updateData(position);
            }
        });
        messgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleted goods keep their image but do not open the details screen.
                if(item.getIsdelete()==0) {
                    IntentUtils.startGraphicDetailsActivity(mContext,item.getGoodsid()+"");
                }
            }
        });
    }

    public void changeBj(boolean isBjTag) {
        this.isBjTag = isBjTag;
        notifyDataSetChanged();
    }

    public interface  IListener{
        void onCb();
        void delGoods(int position);
        void updateData(int position);
    }
}
