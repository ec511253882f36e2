/*
 * Drives the splash screen against the test server. On a first start it must start the helper
 * service and move on to login, and once that service has stored banner 6, a later splash shows
 * that banner's image. With auto-login saved, the splash must log in again, restore the chosen
 * index and register alias u1 with the server again. If the server refuses the cached password, it
 * must go to login and forget both the saved index and the cached user.
 */
package com.lanmerex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanmerex.ServerTestCase;
import com.lanmerex.server.KindergartenServer;
import com.lanmerex.service.HelperService;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.BannerStore;
import com.lanmerex.storage.CachedInfo;
import com.lanmerex.ui.home.MainActivity;
import com.lanmerex.ui.login.LoginActivity;
import com.lanmerex.ui.login.LoginActivityTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends ServerTestCase {

    /** Starts the splash as the launcher does and lets its one second pass. */
    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void firstStartFetchesBannersAndGoesToLogin() throws Exception {
        SplashActivity splash = startSplash();
        assertEquals(HelperService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertEquals(LoginActivity.class, next(splash).getClass());
        assertTrue(splash.isFinishing());
        // Started services do not run on their own here, so the service is built and its start
        // command run by hand.
        Robolectric.buildService(HelperService.class).create().startCommand(0, 1);
        waitFor(() -> BannerStore.getBanner(context, 6) != null);
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loader's key for a view carries a suffix after an underscore, so only the part
        // before it is compared with the banner's path.
        assertEquals(BannerStore.getBanner(context, 6).getImgPath(),
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().getLoadingUriForView(second.ivPic).split("_")[0]);
    }

    @Test
    public void secondStartWithAutoLoginRestoresTheChoice() throws Exception {
        AppPrefs.setAutoLogin(context, true);
        LoginActivityTest.loginToMain(0, "13800000001", 1);
        waitFor(() -> "u1".equals(server.alias("u1")));
        server.stop();
        server = KindergartenServer.start(18089); // forgets the login's alias: only the auto-login binds it again
        // Reset to 0 so the later check for 1 shows the splash restored the saved choice.
        AppPrefs.setCurrentIndex(0);
        Activity main = next(startSplash());
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(1, AppPrefs.getCurrentIndex());
        waitFor(() -> "u1".equals(server.alias("u1")));
    }

    @Test
    public void refusedAutoLoginGoesToLoginAndForgetsTheChoice() throws Exception {
        AppPrefs.setAutoLogin(context, true);
        LoginActivityTest.loginToMain(0, "13800000001", 1);
        com.lanmerex.bean.User cached = CachedInfo.getCachedInfo(context);
        // A changed cached password makes the auto-login fail.
        cached.setPassword("wrong");
        CachedInfo.cacheLoginResponse(context, cached);
        assertEquals(LoginActivity.class, next(startSplash()).getClass());
        assertEquals(-1, AppPrefs.getSavedIndex(context));
        assertEquals(null, CachedInfo.getCachedInfo(context));
    }
}
