/*
 * Draws a 270-degree arc that turns by 8 degrees on each draw and schedules its next draw 16 ms
 * later for as long as it is VISIBLE.
 */
package com.zl.laicai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 转动的圆弧进度指示
 */
public class ProgressWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E53935"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The box is inset by the stroke width so the stroke, which is drawn centred on the arc,
        // is not clipped at the view's edges.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        // The start angle wraps at 360, so 356 + 8 becomes 4. Once the view is not VISIBLE, no
        // further draw is scheduled from here.
        angle = (angle + 8) % 360;
        if (getVisibility() == VISIBLE) postInvalidateDelayed(16);
    }
}
