/*
 * Shows remote images in ImageViews through the shared Universal Image Loader singleton, which
 * each call sets up first with its default configuration if that has not been done yet. Plain
 * images use the library's default options, while head images show one placeholder drawable while
 * loading, for an empty url and after a failed load.
 */
package com.lanmerex.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lanmerex.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows pictures and head images from the server.
 */
public class ImageLoader {

    private static com.nostra13.universalimageloader.core.ImageLoader loader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The singleton outlives any activity, so it is set up from the application context, and
        // only on the first call that finds it uninitialized.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static void display(Context context, String url, ImageView view) {
        loader(context).displayImage(url, view);
    }

    /** A head image, with the avatar placeholder while it loads or when there is none. */
    public static void displayAvatar(Context context, String url, ImageView view) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.shape_avatar)
                .showImageForEmptyUri(R.drawable.shape_avatar)
                .showImageOnFail(R.drawable.shape_avatar).build();
        loader(context).displayImage(url, view, options);
    }
}
