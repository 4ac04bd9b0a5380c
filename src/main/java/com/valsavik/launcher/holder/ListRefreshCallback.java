/*
 * Callback for pull-down and pull-up refresh gestures on a pull list.
 */
package com.valsavik.launcher.holder;

public interface ListRefreshCallback {
    void onPullDown();
    void onPullUp();
}
