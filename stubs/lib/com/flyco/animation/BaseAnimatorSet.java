/*
 * Stand-in for FlycoAnimation's BaseAnimatorSet (not served by any registry): an AnimatorSet that
 * a subclass fills for the view it plays on.
 */
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 300;

    public abstract void setAnimation(View view);

    public void playOn(View view, final Runnable onEnd) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (onEnd != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animatorSet.start();
    }

    protected static float height(View view) {
        return view.getResources().getDisplayMetrics().heightPixels;
    }
}
