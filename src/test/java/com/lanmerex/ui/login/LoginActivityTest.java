/*
 * Drives the login screen through Robolectric against the test server from ServerTestCase,
 * checking where each role lands, what AppPrefs keeps and how bad input or a stopped server is
 * reported. The static login and loginToMain helpers build a fresh LoginActivity, pick the role
 * tab, fill name and password and tap login. loginToMain then follows the started activity,
 * clicking a picker row when one appears. The remaining tests cover the remembered name and
 * auto-login box, the push alias reported to the server, the service-phone banner and the exit
 * event posted on back.
 */
package com.lanmerex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanmerex.R;
import com.lanmerex.ServerTestCase;
import com.lanmerex.event.ExitAllActivityEvent;
import com.lanmerex.service.HelperService;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.BannerStore;
import com.lanmerex.ui.home.MainActivity;
import com.lanmerex.utils.EventBusHolder;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestCase {

    /** Opens the login screen, fills the form on the role's tab and taps login. */
    public static LoginActivity login(int tab, String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tab index sets the role sent with the login; in the table below, tab 0 leads to the
        // student picker, 1 to the class picker and 2 to the kindergarten picker.
        activity.tabLayout.getChildAt(tab).performClick();
        activity.etPhone.setText(name);
        activity.etPwd.setText(password);
        activity.tvLogin.performClick();
        return activity;
    }

    /** Logs in and goes on to the main screen, through the picker's row when there is one. */
    public static Activity loginToMain(int tab, String name, int row) throws Exception {
        // Always uses "123456", the password every other test treats as correct.
        Activity next = next(login(tab, name, "123456"));
        // Only accounts that are not sent straight to MainActivity get a picker; clicking a row
        // there starts MainActivity, which the second next() follows.
        if (next instanceof ChooseItem4LoginActivity) {
            ListView list = ((ChooseItem4LoginActivity) next).listView;
            shadowOf(list).performItemClick(row);
            next = next(next);
        }
        return next;
    }

    @Test
    public void eachRoleReachesMainOrItsPicker() throws Exception {
        // Each row holds the tab, the phone number and the expected next screen; rows ending in
        // MainActivity add the expected main-list labels in order.
        Object[][] logins = {
                { 0, "13800000001", ChooseStudent4LoginActivity.class },
                { 0, "13800000002", MainActivity.class, "[考勤, 班级空间, 车辆定位]" },
                { 1, "13900000001", ChooseClass4LoginActivity.class },
                { 1, "13900000002", MainActivity.class, "[班级空间, 车辆定位]" },
                { 2, "13700000001", ChooseKindergarten4LoginActivity.class },
                { 2, "13700000002", MainActivity.class, "[考勤管理, 班级考勤, 班级空间, 车辆定位]" } };
        for (Object[] row : logins) {
            // Resetting the saved index to -1 first means the later check for 0 proves this login
            // saved it, not an earlier row.
            AppPrefs.saveCurrentIndex(context, -1);
            LoginActivity activity = login((Integer) row[0], (String) row[1], "123456");
            // Checked straight after the tap and before next(), so the request is still running:
            // the button stays disabled and shows the busy text.
            assertFalse(activity.tvLogin.isEnabled());
            assertEquals("登录中...", activity.tvLogin.getText().toString());
            Activity next = next(activity);
            assertEquals(row[2], next.getClass());
            assertTrue(activity.isFinishing());
            if (next instanceof MainActivity) {
                // With no picker the first entry, index 0, is saved.
                assertEquals(0, AppPrefs.getSavedIndex(context));
                assertTrue(AppPrefs.isLoggedIn(context));
                assertEquals(row[3], listed((ListView) next.findViewById(R.id.list_view)));
            }
        }
    }

    /**
     * Joins the "text" value of each adapter item through List.toString, so two items "a" and "b"
     * give "[a, b]"; any item that is not a Map throws ClassCastException.
     */
    private static String listed(ListView list) {
        List<Object> labels = new ArrayList<Object>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(((Map<?, ?>) list.getItemAtPosition(i)).get("text"));
        }
        return labels.toString();
    }

    @Test
    public void pickerSavesTheChoiceAndOpensMain() throws Exception {
        // Row 1 of the class picker must end up as both the current index and the saved index.
        Activity main = loginToMain(1, "13900000001", 1);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(1, AppPrefs.getCurrentIndex());
        assertEquals(1, AppPrefs.getSavedIndex(context));
        assertTrue(AppPrefs.isLoggedIn(context));
    }

    @Test
    public void wrongInputIsRefusedWithItsMessage() throws Exception {
        // Each row holds tab, name, password and the toast expected. The second password is 101
        // '1' characters, built by replacing the NUL chars of a new char[101]. The last row has
        // the right name and password but the wrong tab.
        String[][] cases = {
                { "0", "", "123456", "请输入用户名" },
                { "0", "13800000001", new String(new char[101]).replace('\0', '1'), "密码位数错误" },
                { "0", "13800000001", "654321", "用户名或密码错误" },
                { "1", "13800000001", "123456", "用户类型错误" } };
        for (final String[] row : cases) {
            final LoginActivity activity = login(Integer.parseInt(row[0]), row[1], row[2]);
            // The toast arrives after the request answers, so the test waits for it instead of
            // reading it at once.
            waitFor(() -> row[3].equals(ShadowToast.getTextOfLatestToast()));
            // After a refusal the button is usable again with its normal label, nothing is stored
            // as logged in and no screen is started.
            assertTrue(activity.tvLogin.isEnabled());
            assertEquals("登录", activity.tvLogin.getText().toString());
            assertFalse(AppPrefs.isLoggedIn(context));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void noServerShowsLoginFailed() throws Exception {
        server.stop();
        final LoginActivity activity = login(0, "13800000002", "123456");
        // With the server stopped the request fails; the button coming back enabled marks the end
        // of that attempt, after which the toast is read.
        waitFor(() -> activity.tvLogin.isEnabled());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", activity.tvLogin.getText().toString());
    }

    @Test
    public void lastNameAndAutoLoginComeBack() throws Exception {
        LoginActivity first = login(0, "13800000002", "123456");
        // Ticked after the tap but before next() completes the login; the new screen must show
        // both the name and the ticked box.
        first.checkBox.setChecked(true);
        next(first);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", again.etPhone.getText().toString());
        assertTrue(again.checkBox.isChecked());
    }

    @Test
    public void loginReportsThePushAlias() throws Exception {
        loginToMain(0, "13800000002", 0);
        // Expects user u2 to have been bound under the alias "u2", its own user id.
        waitFor(() -> "u2".equals(server.alias("u2")));
    }

    @Test
    public void loginBannerShowsServicePhoneWhichDials() throws Exception {
        // One HelperService run fetches the banners; type 1 must be stored before the login screen
        // is built, since its remark is read as the service phone.
        Robolectric.buildService(HelperService.class).create().startCommand(0, 1);
        waitFor(() -> BannerStore.getBanner(context, 1) != null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = BannerStore.getBanner(context, 1).getRemark();
        assertEquals(phone, activity.tvTell.getText().toString());
        assertEquals(View.VISIBLE, activity.tvTell.getVisibility());
        activity.tvTell.performClick();
        // The tap only opens the dialer with a tel: URI of that same number.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void backPostsExitAndCloses() {
        ExitCounter counter = new ExitCounter();
        // Registered before the activity exists and unregistered before the asserts, so the
        // counter never stays on the shared bus; back must post exactly one event.
        EventBusHolder.getBus().register(counter);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.onBackPressed();
        EventBusHolder.getBus().unregister(counter);
        assertEquals(1, counter.count);
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts each ExitAllActivityEvent the bus delivers to it.
     */
    public static class ExitCounter {
        int count;

        @Subscribe
        public void onExit(ExitAllActivityEvent event) {
            count++;
        }
    }
}
