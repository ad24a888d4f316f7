/*
 * Bottom popup offering two ways to get a picture: choosing one through
 * IntentUtils.startSelectPicture, or taking one with the camera into the File given at
 * construction. The popup receives no result itself. Each button only starts its action and then
 * dismisses.
 */
package com.zl.laicai.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.zl.laicai.R;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.IntentUtils;

import java.io.File;

public class SelectPicture extends BasePopup<SelectPicture> {
    private File imageUrl;

    public SelectPicture(Activity context,File imageUrl) {
        super(context);
        this.imageUrl=imageUrl;
    }

    @Override
    public View onCreatePopupView() {
        // Anchored at the bottom and centered, with the screen behind dimmed. It slides up on show
        // and down on dismiss.
        alignCenter(true);
        gravity(Gravity.BOTTOM);
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        offset(0, 0);
        dimEnabled(true);

        return View.inflate(mContext, R.layout.popup_photo, null);
    }

    @Override
    public void setUiBeforShow() {

        TextView tv_Photograph=findViewById(R.id.tv_Photograph);
        TextView tv_Photo=findViewById(R.id.tv_Photo);

        tv_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because the only constructor takes an Activity.
                IntentUtils.startSelectPicture((Activity) mContext);
                dismiss();
            }
        });
        tv_Photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageUrl is handed to the capture. The Activity's result handling must check
                // request code ON_THE_CAMERA to pick up the photo.
                FileUtils.startActionCapture((Activity) mContext,imageUrl, BuildConfig.ON_THE_CAMERA);
                dismiss();
            }
        });
    }

}
