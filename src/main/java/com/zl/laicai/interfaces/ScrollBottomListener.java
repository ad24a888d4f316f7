/*
 * Callback with three no-argument notifications: scrollBottom, scrollTop and scrollView.
 */
package com.zl.laicai.interfaces;

public interface ScrollBottomListener {
    void scrollBottom();
    void scrollTop();
    void scrollView();

}
