/*
 * Turns three gesture message codes into actions. The move-up code opens the custom search screen.
 * The move-down code is only logged. The hidden-app code reports a statistics event and opens the
 * hidden-apps screen.
 */
package com.valsavik.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.valsavik.launcher.activity.CustomSearchForBaiduActivity;
import com.valsavik.launcher.activity.LauncherHiddenAppActivity;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.UmengStatistics;

public final class GestureControllerHandler extends Handler {

    public String tag = "GestureControllerHandler";

    private Context context;

    //双指上划
    public final int moveUpMessage = 24726;

    //双指下划
    public final int moveDownMessage = 24727;

    //打开隐藏应用
    public final int hideAppMessage = 24728;


    public GestureControllerHandler(Context context) {
        this.context = context;

    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other code takes no action. The three fields are final with constant initializers,
        // which is what lets them be used as case labels.
        switch (msg.what) {
            /*
            双指 上划
             */
            case moveUpMessage:
                CustomSearchForBaiduActivity.start(context);
                AppLog.debug(tag, "ACTION_MOVE_UP");
                break;

            /*
            双指 下划
             */
            case moveDownMessage:
                AppLog.debug(tag, "ACTION_MOVE_DOWN");
                break;

            /*
            打开隐藏应用
             */
            case hideAppMessage:
                AppLog.debug(tag, "ACTION_MOVE_DOWN");
                UmengStatistics.reportUmengEvent(context, "hide_app_double_fingers_upglide_click_umeng");
                LauncherHiddenAppActivity.start(context);
                break;
        }
    }
}
