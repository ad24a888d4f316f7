/*
 * Binds home category icons and titles. Each icon is loaded with Glide through the context passed
 * in, at a fixed size derived from widthPx, with a fallback image on error.
 */
package com.zl.laicai.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.HomeClassBean;

import java.util.List;

public class HomeRecycler1Adapter extends BaseQuickAdapter<HomeClassBean.DataBean, BaseViewHolder> {

    private Context context;


    private int widthPx;

    public HomeRecycler1Adapter(Context context, @LayoutRes int layoutResId, @Nullable List<HomeClassBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HomeClassBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // Both sides are one fifth of widthPx minus 60 pixels; for example, 1080 gives 216 - 60 =
        // 156.
        Glide.with(context).load(item.getClassimg())
                .override((int) (widthPx * 0.2 - 60), (int) (widthPx * 0.2 - 60))
                .error(R.mipmap.xiangce_icon)
                .into(imageView);
        helper.setText(R.id.title, item.getClassname());
    }
}
