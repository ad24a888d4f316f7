/*
 * Connects SetActivity's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view by id under the given root and casts it into the activity's
 * fields. For each of the seven clickable views it adds a debouncing listener that forwards to
 * onViewClicked, and it keeps the view in a field so unbind can detach it. unbind clears the
 * target and those fields, removes every listener, and throws if called a second time.
 */
package com.zl.laicai.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each clickable view is stored so unbind can remove its listener later.
   */
  private View view2131296449;

  private View view2131296708;

  private View view2131296479;

  private View view2131296497;

  private View view2131296487;

  private View view2131296539;

  private View view2131296766;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and cache label are only looked up; they get no listener.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNc = Utils.findRequiredViewAsType(source, R.id.tv_nc, "field 'tvNc'", TextView.class);
    // switch1 gets a click listener, so each toggle reaches the push branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onViewClicked'");
    target.switch1 = Utils.castView(view, R.id.switch1, "field 'switch1'", Switch.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining five views have no field in the activity; only their listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.tvNc = null;
    target.switch1 = null;

    // Removing the listeners drops their reference to the activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
  }
}
