/*
 * Stores the whole picture list as one JSON string and parses it again on every lookup.
 */
package com.lanmerex.storage;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.MobilePageImg;

import java.util.List;

/**
 * The page pictures fetched by HelperService, looked up by their type.
 */
public class BannerStore {
    private static final String NAME = "banners";

    public static void saveBanners(Context context, List<MobilePageImg> banners) {
        // Each save replaces the previous list instead of merging with it, and commit writes it
        // before returning.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString("banners", JSON.toJSONString(banners)).commit();
    }

    public static MobilePageImg getBanner(Context context, int type) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("banners", null);
        if (json != null) {
            // The first picture whose type matches wins. The result is null when nothing has been
            // saved yet or when no type matches.
            for (MobilePageImg img : JSON.parseArray(json, MobilePageImg.class)) {
                if (img.getType() == type) {
                    return img;
                }
            }
        }
        return null;
    }
}
