package com.lanmerex.api;

import android.content.Context;

import com.lanmerex.R;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Builds the one ApiService, at the server address of the string resource server_url.
 */
public class ApiClient {
    private static ApiService apiService;

    /**
     * One service for the whole process. Only the first caller's context is read for server_url;
     * later calls ignore theirs.
     */
    public static synchronized ApiService getService(Context context) {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
        }
        return apiService;
    }
}
