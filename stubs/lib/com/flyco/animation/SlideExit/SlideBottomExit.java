/*
 * Stand-in for FlycoAnimation's SlideBottomExit: slides the view down out of the screen.
 */
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0, height(view)),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
