/*
 * Stand-in for marqueen's MarqueeFactory (not served by any registry): turns data items into the
 * views a MarqueeView flips through.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mViews.clear();
        for (E data : datas) mViews.add(generateMarqueeItemView(data));
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }
}
