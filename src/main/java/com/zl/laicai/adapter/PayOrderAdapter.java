/*
 * Shows picked images in a grid. The string "1" is a placeholder for the add-image cell, and every
 * other string is a path appended to PCache.IMAGE_CONFIG. Each cell is sized from the width given
 * to the constructor, and its close button reports the row to IListener.onClose. getImages returns
 * the paths without the placeholder.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.config.PCache;
import com.zl.laicai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PayOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int widthPx;

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void onClose(int position);
    }

    private IListener iListener;

    public PayOrderAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    /** The image paths, without the "1" add-image entry. */
    public List<String> getImages() {
        List<String> images = new ArrayList<>(getData());
        // remove(Object) drops only the first "1", which is enough while the list holds at most
        // one placeholder.
        images.remove("1");
        return images;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView imgPhoto = helper.getView(R.id.image_photo);
        ImageView imgClose = helper.getView(R.id.image_close);
        ViewGroup.LayoutParams layoutParams = imgPhoto.getLayoutParams();
        // Each side is a fifth of widthPx, truncated: with widthPx 1080 the photo is 216 px
        // square.
        layoutParams.width = (int) (widthPx * 0.2);
        layoutParams.height = (int) (widthPx * 0.2);
        GlideUtils.loadErrorImageView(mContext, PCache.IMAGE_CONFIG + item, R.mipmap.add_image, imgPhoto);
        // "1" 表示添加图片的占位项，不显示删除按钮
        if ("1".equals(item)) {
            imgClose.setVisibility(View.INVISIBLE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
        // The position is read when the button is tapped, so it matches the row's current place in
        // the list.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onClose(helper.getLayoutPosition());
            }
        });
    }
}
