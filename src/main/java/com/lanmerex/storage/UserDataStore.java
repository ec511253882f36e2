/*
 * Saves and reads one User as JSON in a private preferences file, and each read parses a new
 * object.
 */
package com.lanmerex.storage;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.User;

/**
 * Keeps the logged-in user, as the server answered it, as JSON.
 */
public class UserDataStore {
    private static final String NAME = "user_data";

    public static void saveUser(Context context, User user) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString("user", JSON.toJSONString(user)).commit();
    }

    public static User getUser(Context context) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("user", null);
        // Null before the first save. Changes made to the returned User are not kept unless it is
        // saved again.
        return json == null ? null : JSON.parseObject(json, User.class);
    }
}
