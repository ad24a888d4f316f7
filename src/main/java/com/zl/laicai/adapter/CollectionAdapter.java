/*
 * Binds a list of collected goods rows showing image, name, price and sales, with buttons that
 * pass the row's position to an IListener set through setiListener. A map from position to boolean
 * records which checkboxes are ticked. The constructor, replaceData and addData keep one false
 * entry per data index, and convert reads and writes that map by layout position. changeBj shows
 * or hides the checkbox row and rebinds every row, and callers read the selection through getMap.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends BaseQuickAdapter<CollectionListBean.CollectArrayBean, BaseViewHolder> {

    /**
     * Receives the delete and saveJHD clicks; it must be set before any such click, because the
     * handlers call it directly.
     */
    private IListener iListener;
    /**
     * Checked state keyed by adapter position and shared with callers through getMap.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    private boolean isBjTag = true;

    /**
     * Seeds one false entry per initial item so convert finds a value for every position.
     */
    public CollectionAdapter(@LayoutRes int layoutResId, @Nullable List<CollectionListBean.CollectArrayBean> data) {
        super(layoutResId, data);
        map.clear();
        for (int i = 0; i < getData().size(); i++) {
            map.put(i, false);
        }
    }

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void delCollections(int i);

        void saveJHD(int i);
    }

    /**
     * Returns the live map, so callers see ticks as they happen.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Resets the map to one false entry per new item, discarding old ticks; the clear makes the
     * loop start at 0, so 3 new items give keys 0, 1 and 2.
     */
    @Override
    public void replaceData(@NonNull Collection<? extends CollectionListBean.CollectArrayBean> newData) {
        super.replaceData(newData);
        map.clear();
        for (int i = map.size(); i < newData.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Adds false entries only for the new indices and keeps existing ticks: with 5 items already
     * present and 3 added, keys 5, 6 and 7 are created.
     */
    @Override
    public void addData(@NonNull Collection<? extends CollectionListBean.CollectArrayBean> newData) {
        super.addData(newData);
        for (int i = map.size(); i < getData().size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.CollectArrayBean item) {
        ImageView imageView = helper.getView(R.id.messg_top);
        LinearLayout linearLayout = helper.getView(R.id.ll_image);
        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);
        helper.setText(R.id.tv_title, item.getGoodsname());
        CheckBox checkBox = helper.getView(R.id.cb);
        TextView tv_del_collection = helper.getView(R.id.del_collection);
        TextView tv_jhd = helper.getView(R.id.tv_jhd);
        helper.setText(R.id.tv_price, "￥" + item.getSalesprice());
        helper.setText(R.id.tv_count, "销量" + item.getSales());
        // The checkbox listener stores ticks under this bind-time position, while the click
        // handlers read the position at click time.
        final int position = helper.getLayoutPosition();

        LinearLayout ll_ch = helper.getView(R.id.ll_cb);

        if (isBjTag) {
            ll_ch.setVisibility(View.GONE);
        } else {
            ll_ch.setVisibility(View.VISIBLE);
        }


        tv_del_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iListener.delCollections(helper.getLayoutPosition());
            }
        });

        tv_jhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iListener.saveJHD(helper.getLayoutPosition());
            }
        });

        // The listener is installed before setChecked below, so restoring the state fires this
        // row's own listener, which writes the same value back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                } else {
                    map.put(position, false);
                }
            }
        });


        //下架
        if (item.getIsdelete() == 0) {
            // When isdelete is 0, ll_image is hidden and the JHD button is shown; any other value
            // reverses both and makes the image tap below do nothing.
            linearLayout.setVisibility(View.GONE);
            tv_jhd.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            tv_jhd.setVisibility(View.GONE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIsdelete() == 0) {
                    IntentUtils.startGraphicDetailsActivity(mContext, "" + item.getGoodsid());
                }
            }
        });

        if (map != null) {
            // Restores this position's tick, because a recycled view would otherwise show the
            // previous row's checkbox state.
            checkBox.setChecked(map.get(position));
        }

    }

    /**
     * Passing true hides the checkbox row and false shows it; every row is then rebound.
     */
    public void changeBj(boolean isBj) {
        this.isBjTag = isBj;
        notifyDataSetChanged();
    }
}
