/*
 * Callback for pull-down and pull-up refresh gestures on a pull grid.
 */
package com.valsavik.launcher.holder;

public interface GridRefreshCallback {

    void onPullDown();
    void onPullUp();

}
