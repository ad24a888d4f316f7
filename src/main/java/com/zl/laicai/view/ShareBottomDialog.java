/*
 * Bottom share popup whose four rows all route to onClick. The chat-session row sends a WeChat
 * mini program card that links to the home page with the current user's uid. The card carries a
 * fixed title, a description and the share_image thumbnail, and it goes out through the app's
 * shared WeChat API object.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.wxapi.WXpayUtils;

/**
 * 分享小程序
 */

public class ShareBottomDialog extends BasePopup<ShareBottomDialog> implements View.OnClickListener {


    private String url;
    private String title = "优选商城";
    private String content = "邀请好友获取更多佣金！";

    public ShareBottomDialog(Context mContext) {
        super(mContext);
        //默认分享链接
        url = "http://www.baidu.com";
    }

    @Override
    public View onCreatePopupView() {
        alignCenter(true);
        gravity(Gravity.BOTTOM);
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        offset(0, 0);
        dimEnabled(true);
        return View.inflate(mContext, R.layout.layout_bottom_share, null);
    }

    @Override
    public void setUiBeforShow() {
        initView();
    }

    private RelativeLayout mRlWechat;
    private RelativeLayout mRlWeixinCircle;
    private RelativeLayout mRlQQ;
    private RelativeLayout mRlQzone;

    /**
     * The rows exist only after the popup view is built, so this runs from setUiBeforShow and not
     * from the constructor.
     */
    private void initView() {

        mRlWechat = findViewById(R.id.mRlWechat);
        mRlWeixinCircle = findViewById(R.id.mRlWeixinCircle);
        mRlQQ = findViewById(R.id.mRlQQ);
        mRlQzone = findViewById(R.id.mRlQzone);

        mRlWechat.setOnClickListener(this);
        mRlWeixinCircle.setOnClickListener(this);
        mRlQQ.setOnClickListener(this);
        mRlQzone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This resource bitmap becomes the thumbnail of the shared card.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_image);
        switch (v.getId()) {
            case R.id.mRlWechat:
                //朋友
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 老版本微信将跳转老版本指定页面
                miniProgramObj.miniprogramType = 0;
                miniProgramObj.userName = "gh_placeholder";
                // The uid from BaseApplication travels in the page path as the uid query
                // parameter.
                miniProgramObj.path = "/pages/tab/home/home?uid=" + BaseApplication.getUid();

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "优选商城";// 小程序名称
                msg.description = "进入优选商城看看吧";
                msg.setThumbImage(bitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                // WXSceneSession sends the card to a single chat chosen in WeChat rather than
                // posting it to the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                WXpayUtils.getWXAPI().sendReq(req);
                break;
        }

    }


}
