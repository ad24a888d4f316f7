/*
 * Creates one IWXAPI for the whole application on first use and registers the app id with it. It
 * also turns the server's payment parameters into a PayReq sent through that API. The entry
 * activities call getWXAPI too, so they use this same instance.
 */
package com.zl.laicai.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.PaymentOrderBean;

/**
 * 微信支付与分享：注册到微信的 IWXAPI，支付结果由 WXPayEntryActivity 回调
 */
public class WXpayUtils {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI iwxapi;

    public static IWXAPI getWXAPI() {
        if (iwxapi == null) {
            // Built on the Application instance rather than on an Activity, so the API object is
            // not tied to any one screen.
            iwxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), APP_ID);
            iwxapi.registerApp(APP_ID);
        }
        return iwxapi;
    }

    /**
     * Each field is copied as the server sent it, including the server's sign, so no signature is
     * computed here. The outcome arrives later through WXPayEntryActivity, not as a return value.
     */
    public static void Pay(PaymentOrderBean.WxParamsBean wxParams) {
        PayReq req = new PayReq();
        req.appId = wxParams.getAppid();
        req.partnerId = wxParams.getPartnerid();
        req.prepayId = wxParams.getPrepayid();
        req.packageValue = wxParams.getPackageX();
        req.nonceStr = wxParams.getNoncestr();
        req.timeStamp = wxParams.getTimestamp();
        req.sign = wxParams.getSign();
        getWXAPI().sendReq(req);
    }
}
