/*
 * Stand-in for marqueen's MarqueeView: a ViewFlipper over a MarqueeFactory's views, sliding up.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    /**
     * The flip interval (3000 ms) and animation duration (500 ms) are fixed, and XML attributes
     * are not read, unlike the library.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        stopFlipping();
        removeAllViews();
        for (T view : factory.getMarqueeViews()) addView(view);
    }
}
