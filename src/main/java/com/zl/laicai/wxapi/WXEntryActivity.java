/*
 * Receives WeChat's reply to an authorization request. Each intent, whether it starts the activity
 * or reaches a running one, is handed to the shared IWXAPI with this activity as handler, and then
 * the activity closes. A successful SendAuth response is posted on the default EventBus as a
 * WX_LOGIN MessageEvent carrying the authorization code.
 */
package com.zl.laicai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调：授权成功时把 code 发给登录页/个人信息页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXpayUtils.getWXAPI().handleIntent(getIntent(), this);
        // finish comes after handleIntent, so the reply is dispatched before the activity closes.
        // The activity sets no layout of its own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reply that reaches an instance already running takes the same path as one that starts
        // the activity.
        WXpayUtils.getWXAPI().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Failed or cancelled authorizations, and any response that is not a SendAuth.Resp, post
        // nothing.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.WX_LOGIN, ((SendAuth.Resp) baseResp).code));
        }
    }
}
