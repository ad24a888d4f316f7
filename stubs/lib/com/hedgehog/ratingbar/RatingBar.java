/*
 * Stand-in for hedgehog's RatingBar (not served by any registry): five stars; a tap on a star sets
 * that many and tells the listener.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    private static final int COUNT = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < COUNT; i++) {
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(24);
            star.setPadding(4, 0, 4, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(count);
                    if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(count);
                }
            });
            addView(star);
        }
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float starCount) {
        for (int i = 0; i < COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(starCount) ? Color.parseColor("#FFA000") : Color.parseColor("#DDDDDD"));
        }
    }
}
