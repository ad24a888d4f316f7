/*
 * Stand-in for waitview's WaitViewController (not served by any registry): while data loads, the
 * text views under a view are drawn as grey bars; removeChilds puts them back.
 */
package cn.imkarl.waitview;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WaitViewController {
    private static final int TAG_KEY = 0x7f7f0001;
    private final View view;

    private WaitViewController(View view) {
        this.view = view;
    }

    public static WaitViewController from(View view) {
        return new WaitViewController(view);
    }

    public WaitViewController renderChilds() {
        render(view, true);
        return this;
    }

    public WaitViewController removeChilds() {
        render(view, false);
        return this;
    }

    private static void render(View view, boolean waiting) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) render(group.getChildAt(i), waiting);
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            Object[] saved = (Object[]) text.getTag(TAG_KEY);
            if (waiting && saved == null) {
                text.setTag(TAG_KEY, new Object[]{text.getBackground(), text.getTextColors()});
                text.setBackgroundColor(Color.parseColor("#EEEEEE"));
                text.setTextColor(Color.TRANSPARENT);
            } else if (!waiting && saved != null) {
                text.setTag(TAG_KEY, null);
                text.setBackground((android.graphics.drawable.Drawable) saved[0]);
                text.setTextColor((android.content.res.ColorStateList) saved[1]);
            }
        }
    }
}
