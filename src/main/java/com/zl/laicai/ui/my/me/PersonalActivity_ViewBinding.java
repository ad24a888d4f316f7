/*
 * Wires the views of PersonalActivity's layout to the activity's fields and sends their taps to
 * its onViewClicked handlers, then undoes all of it on unbind. The constructor looks up each id
 * under the source view and stores the result in the activity field. For clickable rows it also
 * attaches a debouncing listener and keeps the row in a private field. unbind may run only once
 * after construction: it nulls the sixteen activity fields, detaches the nine listeners and drops
 * the stored rows, so the activity no longer holds the view tree.
 */
package com.zl.laicai.ui.my.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.laicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here means the bindings have already been
     * released.
     */
    private PersonalActivity target;

    /**
     * Each viewXxx field keeps a clickable view only so that unbind can remove its listener. The
     * wx, ali, man and call rows have no matching activity field, so these fields are the only
     * references to them.
     */
    private View viewImgDefaultReturn;

    private View viewLlTop;

    private View viewLlName;

    private View viewLlPhone;

    private View viewLlPwd;

    private View viewLlWx;

    private View viewLlAli;

    private View viewLlMan;

    private View viewLlCall;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error if the id is absent from source, and the description
        // string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.img_default_return, "field 'imgDefaultReturn' and method 'onViewClicked'");
        target.imgDefaultReturn = Utils.castView(view, R.id.img_default_return, "field 'imgDefaultReturn'", ImageView.class);
        viewImgDefaultReturn = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The return button calls the no-argument onViewClicked. The rows below pass the
                // tapped view instead, so one handler can tell them apart by id.
                target.onViewClicked();
            }
        });
        target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
        target.imgDefaultImage = Utils.findRequiredViewAsType(source, R.id.img_default_image, "field 'imgDefaultImage'", ImageView.class);
        target.txtDefaultSub = Utils.findRequiredViewAsType(source, R.id.txt_default_sub, "field 'txtDefaultSub'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", CircleImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
        target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        viewLlTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llReferrer = Utils.findRequiredViewAsType(source, R.id.ll_referrer, "field 'llReferrer'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        viewLlName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        viewLlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
        target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        viewLlPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
        target.tvReferrerphone = Utils.findRequiredViewAsType(source, R.id.tv_referrerphone, "field 'tvReferrerphone'", TextView.class);

        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);

        // Only a click handler is bound here, so the view is found but not cast or assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
        viewLlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onViewClicked'");
        viewLlAli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.ll_man, "method 'onViewClicked'");
        viewLlMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });


        view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
        viewLlCall = view;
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
        PersonalActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be collected even while the
        // activity instance lives on.
        target.imgDefaultReturn = null;
        target.txtDefaultTitle = null;
        target.imgDefaultImage = null;
        target.txtDefaultSub = null;

        target.tvName = null;
        target.imgTop = null;
        target.llTop = null;
        target.tvPhone = null;
        target.llReferrer = null;
        target.llName = null;
        target.llPhone = null;
        target.llPwd = null;

        target.tvReferrer = null;
        target.tvReferrerphone = null;

        target.tvWx = null;
        target.tvZfb = null;

        // Listeners are removed before the references are dropped, so the anonymous listeners,
        // which capture target, stop reaching the activity through the views.
        viewImgDefaultReturn.setOnClickListener(null);
        viewImgDefaultReturn = null;
        viewLlTop.setOnClickListener(null);
        viewLlTop = null;
        viewLlName.setOnClickListener(null);
        viewLlName = null;
        viewLlPhone.setOnClickListener(null);
        viewLlPhone = null;
        viewLlPwd.setOnClickListener(null);
        viewLlPwd = null;
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
        viewLlAli.setOnClickListener(null);
        viewLlAli = null;
        viewLlMan.setOnClickListener(null);
        viewLlMan = null;
        viewLlCall.setOnClickListener(null);
        viewLlCall = null;
    }
}
