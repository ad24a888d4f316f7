/*
 * Routes taps on the rl view to SplashActivity.onViewClicked without assigning any field. unbind
 * detaches that listener and throws if called twice.
 */
package com.zl.laicai.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View rlClickView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl is absent, so binding requires the splash layout to be set first.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlClickView.setOnClickListener(null);
    // Dropping the view reference after removing the listener releases both.
    rlClickView = null;
  }
}
