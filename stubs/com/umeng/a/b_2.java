package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK, which cannot be had here: it records each event in memory
 * and sends nothing.
 */
public class b_2 {

    /** The event keys reported so far, in order. */
    public static final List<String> events = new ArrayList<String>();

    /** Reports an event. */
    public static synchronized void a(Context context, String key) {
        events.add(key);
    }

    /** Called before the process is killed; there is nothing to flush. */
    public static void c(Context context) {
    }
}
