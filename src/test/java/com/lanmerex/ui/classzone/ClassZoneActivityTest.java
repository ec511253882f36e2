/*
 * Exercises the class space feed for each role against the test server. Each test logs in on a
 * role's tab, opens the feed from that role's row in the main list and waits for two approved
 * posts. It then checks the header, banner, order, comments, the scroll-linked title bar, pull and
 * resume reloads, publishing, review and per-role controls. Activities are held through a
 * controller where a test needs to pause and resume them.
 */
package com.lanmerex.ui.classzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.ServerTestCase;
import com.lanmerex.service.HelperService;
import com.lanmerex.ui.login.LoginActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ClassZoneActivityTest extends ServerTestCase {

    /** Logs in and opens 班级空间 from the main list (its row for the role), waiting for the feed. */
    static ActivityController<ClassZoneActivity> open(int tab, String name, int item) throws Exception {
        Activity main = LoginActivityTest.loginToMain(tab, name, 0);
        // Parents reach the feed from row 1, teachers from row 0 and principals from row 2.
        shadowOf((ListView) main.findViewById(R.id.list_view)).performItemClick(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the started intent by hand so the controller stays available for lifecycle
        // calls.
        ActivityController<ClassZoneActivity> c = Robolectric.buildActivity(ClassZoneActivity.class, intent).setup();
        waitFor(() -> c.get().spaces.size() == 2);
        return c;
    }

    static View row(ClassZoneActivity a, int i) {
        // Reads the feed adapter itself, so position 0 is the first post; the list's own adapter
        // also counts the header.
        return a.adapter.getView(i, null, a.listView);
    }

    /** Taps a view, then lets the bound click guard re-arm as a frame would. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsHeaderBannerAndApprovedPostsNewestFirst() throws Exception {
        Robolectric.buildService(HelperService.class).create().startCommand(0, 1);
        ClassZoneActivity a = open(1, "13900000001", 0).get();
        // Position 0 of the list's wrapping adapter is the header view.
        View header = a.listView.getAdapter().getView(0, null, a.listView);
        assertEquals("陈老师", text(header, R.id.tv_name));
        ImageView banner = (ImageView) header.findViewById(R.id.iv_header);
        waitFor(() -> banner.getDrawable() instanceof BitmapDrawable);
        // Newest first: sp2 leads and sp1 follows.
        assertEquals("sp2", a.spaces.get(0).getClassesSpaceId());
        View first = row(a, 0);
        assertEquals("陈老师", text(first, R.id.tv_name));
        assertEquals("明天上午有亲子运动会，请家长准时参加。", text(first, R.id.tv_content));
        assertFalse(text(first, R.id.tv_time).isEmpty());
        assertEquals("王妈妈：收到，谢谢老师！", text(first, R.id.tv_discuss));
        assertEquals("sp1", a.spaces.get(1).getClassesSpaceId());

        // A fixed 320 by 200 size and a layout give the list children to scroll.
        a.listView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        a.listView.layout(0, 0, 320, 200);
        assertEquals(0f, a.rlTitleBarOrange.getAlpha(), 0);
        a.listView.scrollListBy(150);
        // At the top the orange bar is fully clear; 150 px of scroll takes it to half opacity.
        assertEquals(0.5f, a.rlTitleBarOrange.getAlpha(), 0.01);
    }

    @Test
    public void pullAtTheTopAndComingBackReload() throws Exception {
        ActivityController<ClassZoneActivity> c = open(1, "13900000001", 0);
        ClassZoneActivity a = c.get();
        a.adapter.setData(null);
        long t = SystemClock.uptimeMillis();
        // A down at y 50 and a move to y 450 make a 400 px pull and 200 px of padding; at density
        // 1 that passes the 60 px threshold, so the release starts a refresh.
        a.listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
        a.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 450, 0));
        a.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 450, 0));
        // The padding stays pinned while the reload runs and must drop to 0 once it answers.
        assertTrue(a.listView.getPaddingTop() > 0);
        waitFor(() -> a.spaces.size() == 2);
        assertEquals(0, a.listView.getPaddingTop());

        a.adapter.setData(null);
        // Pausing and resuming must load the feed again as well.
        c.pause().resume();
        waitFor(() -> a.spaces.size() == 2);
    }

    @Test
    public void commentJoinsItsPostAndShortOnesAreRefused() throws Exception {
        ClassZoneActivity a = open(0, "13800000001", 1).get();
        row(a, 1).findViewById(R.id.iv_comment).performClick();
        assertEquals(View.VISIBLE, a.rlComment.getVisibility());
        // One character is refused with a toast.
        a.etComment.setText("好");
        tap(a.tvSendComment);
        assertEquals("评论至少为2个字", ShadowToast.getTextOfLatestToast());
        // The test expects 好 with a leading space to be refused as well, with the send button off
        // while the attempt runs.
        a.etComment.setText(" 好");
        a.tvSendComment.performClick();
        assertFalse(a.tvSendComment.isEnabled());
        waitFor(() -> a.tvSendComment.isEnabled());
        assertEquals("评论至少为2个字", ShadowToast.getTextOfLatestToast());
        a.etComment.setText("好的老师");
        a.tvSendComment.performClick();
        waitFor(() -> a.tvSendComment.isEnabled());
        // The new comment joins row 1 as the name, a full-width colon and then the text; the input
        // is cleared and the comment bar hidden.
        assertEquals("王妈妈：好的老师", text(row(a, 1), R.id.tv_discuss));
        assertEquals("", a.etComment.getText().toString());
        assertEquals(View.GONE, a.rlComment.getVisibility());
    }

    @Test
    public void teacherPublishesAndThePostWaitsForReview() throws Exception {
        ClassZoneActivity a = open(1, "13900000001", 0).get();
        // One post already waits for review before publishing.
        waitFor(() -> "1条待审核".equals(a.tvNeedToShenHe.getText().toString()));
        a.ivPlus.performClick();
        PublishToClassActivity p = (PublishToClassActivity) next(a);
        p.tvSend.performClick();
        // An empty post is refused before anything is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        p.etContent.setText("下周一开家长会");
        p.tvSend.performClick();
        waitFor(p::isFinishing);
        waitFor(() -> "2条待审核".equals(a.tvNeedToShenHe.getText().toString()));
        // The new post only adds to the pending count; the feed keeps its two posts.
        assertEquals(2, a.spaces.size());
    }

    @Test
    public void approvingMovesThePostToTheFeedAndTheBarHidesAtZero() throws Exception {
        ActivityController<ClassZoneActivity> c = open(1, "13900000001", 0);
        ClassZoneActivity a = c.get();
        waitFor(() -> a.rlShenHe.getVisibility() == View.VISIBLE);
        a.rlShenHe.performClick();
        VerifyClassZoneActivity v = (VerifyClassZoneActivity) next(a);
        waitFor(() -> v.spaces.size() == 1);
        v.adapter.getView(0, null, v.listView).findViewById(R.id.tv_verify).performClick();
        waitFor(() -> v.spaces.isEmpty());
        // With nothing left to review, the bar on the feed hides.
        waitFor(() -> a.rlShenHe.getVisibility() == View.GONE);
        c.pause().resume();
        // After a resume the approved post leads a feed of three.
        waitFor(() -> a.spaces.size() == 3);
        assertEquals("sp3", a.spaces.get(0).getClassesSpaceId());
    }

    @Test
    public void withNoStoredUserTheFeedStillLoads() throws Exception {
        // No login happens first, so only the class id in the intent tells the feed what to load.
        ClassZoneActivity a = Robolectric.buildActivity(ClassZoneActivity.class,
                new Intent(context, ClassZoneActivity.class).putExtra("classId", "c1")).setup().get();
        waitFor(() -> a.spaces.size() == 2);
    }

    @Test
    public void onlyTeachersSeeThePlusAndEachRoleItsOwnName() throws Exception {
        ClassZoneActivity a = open(0, "13800000001", 1).get();
        // Parents and principals get no plus button, and each role sees its own display name.
        assertEquals(View.GONE, a.ivPlus.getVisibility());
        assertEquals("王妈妈", a.userName);
        a = open(2, "13700000001", 2).get();
        assertEquals(View.GONE, a.ivPlus.getVisibility());
        assertEquals("赵园长", a.userName);
        assertEquals(View.VISIBLE, open(1, "13900000001", 0).get().ivPlus.getVisibility());
    }
}
