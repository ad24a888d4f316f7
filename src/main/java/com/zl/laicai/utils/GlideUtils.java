/*
 * Wraps Glide loads into an ImageView; the overloads differ only in whether a placeholder and an
 * error image are set, and the default fallback is the same mipmap resource.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zl.laicai.R;

import java.io.File;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadErrorImageView(Context context, String url, ImageView imageView) {
        loadErrorImageView(context, url, R.mipmap.xiangce_icon, imageView);
    }

    public static void loadErrorImageView(Context context, String url, int errorRes, ImageView imageView) {
        // The same resource serves as the placeholder while loading and as the image shown when
        // loading fails.
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public static void loadErrorImageView(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).placeholder(R.mipmap.xiangce_icon).error(R.mipmap.xiangce_icon).into(imageView);
    }

    public static void loadErrorIconImageView(Context context, String url, ImageView imageView) {
        // Unlike the other helpers, this one sets no placeholder, so only a failed load shows the
        // fallback icon.
        Glide.with(context).load(url).error(R.mipmap.xiangce_icon).into(imageView);
    }
}
