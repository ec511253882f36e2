package com.lanmerex.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyUtil {

    /** The device's IMEI, sent with a login as the equipment id. */
    public static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs the READ_PHONE_STATE permission; without it the system throws SecurityException.
        return manager.getDeviceId();
    }
}
