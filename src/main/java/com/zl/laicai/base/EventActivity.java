/*
 * Registers each instance with the default EventBus in onCreate and unregisters it in onDestroy,
 * so its subscriber methods get events only between those two calls.
 */
package com.zl.laicai.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收 EventBus 消息的 Activity：创建时注册，销毁时注销
 */
public class EventActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
