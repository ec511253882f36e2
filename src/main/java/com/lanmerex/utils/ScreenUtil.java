/*
 * Reads the activity's display metrics and returns the screen width and height in pixels as a
 * two-element array, width first.
 */
package com.lanmerex.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /** The screen's {width, height} in pixels. */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }
}
