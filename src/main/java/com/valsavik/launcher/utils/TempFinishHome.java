/*
 * An activity that finishes itself as soon as it is created.
 */
package com.valsavik.launcher.utils;

import android.app.Activity;
import android.os.Bundle;

public class TempFinishHome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }

}
