/*
 * Stand-in for FlycoAnimation's SlideTopEnter: slides the view down from the top of the screen.
 */
package com.flyco.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", -height(view), 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1));
    }
}
