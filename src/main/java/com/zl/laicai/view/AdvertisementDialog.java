/*
 * Shows one advertisement image in a dialog 85% of the screen wide that slides in from the top.
 * The ad list is passed in at construction. Once the views exist, setUiBeforShow loads the first
 * entry's image and makes a tap on it open that entry's target, while the close icon dismisses the
 * dialog.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.zl.laicai.R;
import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

public class AdvertisementDialog extends com.flyco.dialog.widget.base.BaseDialog<AdvertisementDialog> {

    private ImageView image_del,image;
    private ADListBean mList;

    public AdvertisementDialog(Context context, ADListBean list) {
        super(context);
        mList = list;
    }
    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new SlideTopEnter());
        View inflate = View.inflate(mContext, R.layout.dialog_advertisement, null);
        image = inflate.findViewById(R.id.image);
        image_del = inflate.findViewById(R.id.image_del);
        // A fully transparent background with zero corner radius leaves only the layout's own
        // content visible.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), dp2px(0)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        image_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list has no ad to open.
                if (!mList.getData().isEmpty()) {
                    IntentUtils.startAdActivity(mContext,mList.getData().get(0).getUrltype(),mList.getData().get(0).getAdurl());
                }
            }
        });
        // Only the first entry of the list is ever used. With no entries nothing is loaded, and
        // the image view keeps whatever the layout gives it.
        if (!mList.getData().isEmpty()&&mList.getData().size()!=0){
            GlideUtils.loadErrorImageView(mContext,mList.getData().get(0).getAdimg(),image);

        }

    }
}
