/*
 * Shows a list of image URLs as a vertical stack of rows, three square images to a row, each
 * loaded through GlideUtils. A tapped image reports its index to an optional click listener. Each
 * setList call removes every child and builds the grid again, so a second call replaces the first
 * grid.
 */
package com.zl.laicai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zl.laicai.utils.GlideUtils;

import java.util.List;

/**
 * 九宫格图片，每行三张，点击回调所点位置
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> lists) {
        removeAllViews();
        // Each tile's side is the screen width less 120 pixels, split three ways. On a
        // 1080-pixel-wide screen that is (1080 - 120) / 3 = 320 pixels, plus a 4-pixel margin on
        // each side. An empty list leaves the view with no rows.
        int size = (getResources().getDisplayMetrics().widthPixels - 120) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < lists.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so row is already set when the first
            // image is added. For example, seven URLs give rows of 3, 3 and 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            // A final copy of the index, so each click handler reports its own position and not
            // the loop counter.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            row.addView(image, params);
            GlideUtils.loadErrorImageView(getContext(), lists.get(i), image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so a listener set after setList
                    // still receives taps. With none set, taps do nothing.
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }
}
