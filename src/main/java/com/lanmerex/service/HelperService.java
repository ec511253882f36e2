/*
 * Runs one fetch of the page pictures in the background and stops itself once either the answer or
 * a failure arrives.
 */
package com.lanmerex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.lanmerex.api.ApiClient;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.bean.MobilePageImg;
import com.lanmerex.storage.BannerStore;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started by the splash: fetches the page pictures, keeps them for BannerStore and stops.
 */
public class HelperService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started and never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ApiClient.getService(this).getPageImgs().enqueue(new Callback<MobileMsg>() {
            @Override
            public void onResponse(Response<MobileMsg> response) {
                // Only an HTTP success with flag 1 replaces the stored pictures; any other answer
                // leaves the old ones in place.
                if (response.isSuccess() && response.body().getFlag() == 1) {
                    BannerStore.saveBanners(HelperService.this,
                            JSON.parseArray(response.body().getContent(), MobilePageImg.class));
                }
                // Stopping in both callbacks ends the service whatever the outcome.
                stopSelf();
            }

            @Override
            public void onFailure(Throwable t) {
                stopSelf();
            }
        });
        // Not sticky: if the system kills the process before the answer arrives, the service is
        // not restarted.
        return START_NOT_STICKY;
    }
}
