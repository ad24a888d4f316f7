/*
 * Holds one list row for adapter views. The first call inflates the row and stores the holder in
 * the view's tag, and later calls with a recycled view read it back. Child views are looked up
 * once by id and cached, and most setters return the holder so calls can be chained.
 */
package com.zl.laicai.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    /**
     * Cache of child views keyed by view id, filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position) {
        mPosition = position;
        mViews = new SparseArray<View>();
        // The parent only supplies layout params; the row comes back unattached so the list can
        // add it itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // The tag is how get finds this holder again when the view is recycled.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // A reused holder takes the position it is bound to now.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // The first request searches the view tree; later ones are served from the cache.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the real view, or the assignment
        // throws ClassCastException.
        return (T) view;
    }

    public  ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        // If the id finds no view, the row is left as it is.
        if(view!=null){
            view.setText(text);
        }
        return this;
    }

    public ViewHolder setText(int viewId, CharSequence text,int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        view.setText(text);
        return this;
    }
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
    public void setVisible(int resId, int vis) {
        getView(resId).setVisibility(vis);
    }
}
