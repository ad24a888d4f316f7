/*
 * A LinearLayout fixed to vertical orientation that adds no other behaviour and stacks its
 * children top to bottom.
 */
package com.zl.laicai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 分类商品页侧滑栏中的筛选区
 */
public class ScreenView extends LinearLayout {

    public ScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
