package com.lanmerex.storage;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.User;

/**
 * The login that was submitted, kept while auto-login is on so the splash can send it again.
 */
public class CachedInfo {
    private static final String NAME = "cached_info";

    /**
     * Written as JSON under one key; a later call replaces it.
     */
    public static void cacheLoginResponse(Context context, User user) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString("login", JSON.toJSONString(user)).commit();
    }

    public static User getCachedInfo(Context context) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("login", null);
        // Null when nothing is cached.
        return json == null ? null : JSON.parseObject(json, User.class);
    }

    public static void clear(Context context) {
        // Removes every key in this preferences file.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
