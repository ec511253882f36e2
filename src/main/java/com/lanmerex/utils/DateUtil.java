/*
 * Formats epoch milliseconds to minute precision in the default time zone, with a fresh formatter
 * for each call.
 */
package com.lanmerex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
