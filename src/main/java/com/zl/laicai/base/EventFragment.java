/*
 * Uses the same register and unregister pairing as the Activity variant, tied to the Fragment's
 * onCreate and onDestroy rather than to its view.
 */
package com.zl.laicai.base;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收 EventBus 消息的 Fragment：创建时注册，销毁时注销
 */
public class EventFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
