/*
 * Wires InvoiceInformationActivity's view fields and click handling to a given view tree, and
 * undoes it in unbind. The constructor looks up each id in the source view and assigns it to the
 * matching activity field; a missing view or one of the wrong type makes it fail. The four
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked. Those four
 * views and the target are kept so that unbind can clear the listeners and fields, and a second
 * unbind is refused.
 */
package com.zl.laicai.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

public class InvoiceInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private InvoiceInformationActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity field pointing to the same view is
   * nulled separately.
   */
  private View viewImgDefaultReturn;

  private View viewTvDw;

  private View viewTvFk;

  private View viewTvGr;

  @UiThread
  public InvoiceInformationActivity_ViewBinding(InvoiceInformationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInformationActivity_ViewBinding(final InvoiceInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
    target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
    viewImgDefaultReturn = view;
    // Debounced so that a quick repeat tap does not call onViewClicked again while a click is
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onViewClicked dispatches on its id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
    target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
    // Although tvDw is a RadioButton, this click handler is in addition to its normal checking
    // behaviour.
    view = Utils.findRequiredView(source, R.id.tv_dw, "field 'tvDw' and method 'onViewClicked'");
    target.tvDw = Utils.castView(view, R.id.tv_dw, "field 'tvDw'", RadioButton.class);
    viewTvDw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    target.llDw = Utils.findRequiredViewAsType(source, R.id.ll_dw, "field 'llDw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
    target.tvFk = Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
    viewTvFk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gr, "field 'tvGr' and method 'onViewClicked'");
    target.tvGr = Utils.castView(view, R.id.tv_gr, "field 'tvGr'", RadioButton.class);
    viewTvGr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The EditText fields only need lookup; their text is read later by the activity's save
    // methods.
    target.tvFpsj = Utils.findRequiredViewAsType(source, R.id.tv_fpsj, "field 'tvFpsj'", EditText.class);
    target.tvFpyx = Utils.findRequiredViewAsType(source, R.id.tv_fpyx, "field 'tvFpyx'", EditText.class);
    target.tvFpdw = Utils.findRequiredViewAsType(source, R.id.tv_fpdw, "field 'tvFpdw'", EditText.class);
    target.tvNsrh = Utils.findRequiredViewAsType(source, R.id.tv_nsrh, "field 'tvNsrh'", EditText.class);
    target.tvGsdh = Utils.findRequiredViewAsType(source, R.id.tv_gsdh, "field 'tvGsdh'", EditText.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", EditText.class);
    target.tvYhkh = Utils.findRequiredViewAsType(source, R.id.tv_yhkh, "field 'tvYhkh'", EditText.class);
    target.tvKhhh = Utils.findRequiredViewAsType(source, R.id.tv_khhh, "field 'tvKhhh'", EditText.class);
    target.tvSprm = Utils.findRequiredViewAsType(source, R.id.tv_sprm, "field 'tvSprm'", EditText.class);
    target.llSprm = Utils.findRequiredViewAsType(source, R.id.ll_sprm, "field 'llSprm'", LinearLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInformationActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the bindings count as released even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgDefaultReturn = null;
    target.txtDefaultTitle = null;
    target.imgDefaultImage = null;
    target.txtDefaultSub = null;
    target.tvDw = null;
    target.llGr = null;
    target.llDw = null;
    target.tvFk = null;
    target.tvGr = null;
    target.tvFpsj = null;
    target.tvFpyx = null;
    target.tvFpdw = null;
    target.tvNsrh = null;
    target.tvGsdh = null;
    target.tvGsdz = null;
    target.tvYhkh = null;
    target.tvKhhh = null;
    target.tvSprm = null;
    target.llSprm = null;
    target.switch1 = null;

    // Each listener holds the target, so it is removed from the view as well as the view reference
    // being dropped.
    viewImgDefaultReturn.setOnClickListener(null);
    viewImgDefaultReturn = null;
    viewTvDw.setOnClickListener(null);
    viewTvDw = null;
    viewTvFk.setOnClickListener(null);
    viewTvFk = null;
    viewTvGr.setOnClickListener(null);
    viewTvGr = null;
  }
}
