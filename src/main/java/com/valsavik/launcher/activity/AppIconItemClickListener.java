/*
 * Turns a tap on a grid cell into a message for the activity's handler, carrying the tapped theme
 * file path, and then closes the activity.
 */
package com.valsavik.launcher.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.valsavik.launcher.utils.AppLog;

final class AppIconItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ChangeAppIconActivity activity;

    AppIconItemClickListener(ChangeAppIconActivity activity) {
        this.activity = activity;
    }

    /**
     * The position indexes themeFileNames directly, so the grid must list items in that list's
     * order. The path goes into a Bundle under "imagepath", in a pooled Message with what set to
     * 101.
     */
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppLog.info(ChangeAppIconActivity.TAG,
                (new StringBuilder("onItemClick ")).append(
                        activity.themeFileNames.get(position)).toString());
        Bundle bundle = new Bundle();
        bundle.putString("imagepath", activity.themeFileNames.get(position));
        Message message = Message.obtain();
        message.what = 101;
        message.obj = bundle;
        activity.handler.sendMessage(message);
        activity.finish();
    }
}
