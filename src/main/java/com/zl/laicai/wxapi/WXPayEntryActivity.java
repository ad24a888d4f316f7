/*
 * Keeps WXEntryActivity's intent handling but replaces its onResp, so only payment responses are
 * forwarded. Their error code is posted, failures included, as a WX_PAY MessageEvent.
 */
package com.zl.laicai.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：把结果码（0 为成功）发给支付页
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type, including login ones, are ignored here.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent<Integer>(BuildConfig.WX_PAY, baseResp.errCode));
        }
    }
}
