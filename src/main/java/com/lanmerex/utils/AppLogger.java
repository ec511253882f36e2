/*
 * Thin wrappers over android.util.Log: log writes at verbose level, info at info level and debug
 * at debug level.
 */
package com.lanmerex.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class AppLogger {
    private static final String TAG = "lanmerex";

    public static void log(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
