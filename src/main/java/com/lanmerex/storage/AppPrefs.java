package com.lanmerex.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings. The chosen student, class or kindergarten index is held in memory under
 * both of its names (selected and current) and kept in preferences by saveCurrentIndex.
 */
public class AppPrefs {
    private static final String NAME = "app_prefs";
    /**
     * Memory only. It starts at 0 on each process start, while the saved copy below reads -1 when
     * nothing was saved.
     */
    private static int currentIndex = 0;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /**
     * Selected and current are the same field; setting either changes both.
     */
    public static int getSelectedIndex() {
        return currentIndex;
    }

    public static void setSelectedIndex(int index) {
        currentIndex = index;
    }

    /**
     * Returns -1 when no index has been saved.
     */
    public static int getSavedIndex(Context context) {
        return prefs(context).getInt("currentIndex", -1);
    }

    public static void saveCurrentIndex(Context context, int index) {
        // commit writes synchronously, on the calling thread.
        prefs(context).edit().putInt("currentIndex", index).commit();
    }

    public static String getUserId(Context context) {
        return prefs(context).getString("userId", "");
    }

    public static void setUserId(Context context, String userId) {
        prefs(context).edit().putString("userId", userId).commit();
    }

    /** The last login name, read back into the login form. */
    public static String getSavedPhone(Context context) {
        return prefs(context).getString("userName", "");
    }

    public static void setUserName(Context context, String userName) {
        prefs(context).edit().putString("userName", userName).commit();
    }

    public static boolean isAutoLogin(Context context) {
        return prefs(context).getBoolean("autoLogin", false);
    }

    public static void setAutoLogin(Context context, boolean autoLogin) {
        prefs(context).edit().putBoolean("autoLogin", autoLogin).commit();
    }

    /** 0 after a login, -1 after a failure. */
    public static void setLoginState(Context context, int state) {
        prefs(context).edit().putInt("loginState", state).commit();
    }

    /**
     * With no saved state, the default -1 reads as logged out.
     */
    public static boolean isLoggedIn(Context context) {
        return prefs(context).getInt("loginState", -1) == 0;
    }
}
