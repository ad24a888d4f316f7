/*
 * Binds subclass grid cells with a name and an image. Tapping a cell opens the category shop
 * screen for that subclass's id and name.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

import java.util.List;

public class GoodsListNameAdapter extends BaseQuickAdapter<GoodsListFragmentBean.DataBean.ClassdataArrayBean, BaseViewHolder> {

    /**
     * Pixel value used directly as the image height.
     */
    private int widthPx;

    public GoodsListNameAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListFragmentBean.DataBean.ClassdataArrayBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsListFragmentBean.DataBean.ClassdataArrayBean item) {
        helper.setText(R.id.tv_name, item.getClassname());
        LinearLayout linearLayout = helper.getView(R.id.ll_goods_list);
        ImageView imageView = helper.getView(R.id.image);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height equals widthPx unchanged; for example, 360 gives a 360-pixel-tall image.
        layoutParams.height = widthPx;
        GlideUtils.loadErrorImageView(mContext, item.getClassimg(), imageView);
        // The listener captures the item bound here, so each tap uses the current row's id and
        // name. The id becomes a string by appending an empty string.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startGoodsCategoriesShopActivity(mContext, item.getId() + "", item.getClassname());

            }
        });
    }
}
