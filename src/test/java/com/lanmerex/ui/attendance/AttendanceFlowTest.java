/*
 * Walks the attendance screens against the test server. It covers a parent's timeline for one
 * student, single-entry, empty and unreachable-server timelines, a principal choosing a class and
 * then a student, and the per-teacher and per-class totals for a picked month, year or day.
 * Helpers build list rows fresh from the adapter and flatten their views into one string, open the
 * activity a list click starts, and drive the picker dialogs as touch would, including the
 * listener call that NumberPicker does not make on setValue.
 */
package com.lanmerex.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.ServerTestCase;
import com.lanmerex.ui.common.ChooseStudentByClassIdActivity;
import com.lanmerex.ui.login.LoginActivityTest;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AttendanceFlowTest extends ServerTestCase {

    /** The texts of one row's views, joined by "/"; a hidden view shows as "-". */
    static String row(ListView list, int position, int... ids) {
        // A null convert view makes the adapter inflate and bind a new row, so nothing depends on
        // the list having been laid out.
        View view = list.getAdapter().getView(position, null, list);
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            View v = view.findViewById(id);
            // Text views give their text; any other view gives + when visible and - when GONE or
            // INVISIBLE, so a row reads like 入园/+/-.
            s.append(s.length() > 0 ? "/" : "").append(v instanceof TextView ? ((TextView) v).getText()
                    : v.getVisibility() == View.VISIBLE ? "+" : "-");
        }
        return s.toString();
    }

    static Activity open(Activity from, int position) throws Exception {
        ListView list = (ListView) from.findViewById(R.id.list_view);
        // next then waits for the started activity and takes it off the queue.
        shadowOf(list).performItemClick(position);
        return next(from);
    }

    static AttendanceActivity timeline(String studentId) {
        // Built straight from an intent with the student id, with no login first.
        return Robolectric.buildActivity(AttendanceActivity.class,
                new Intent().putExtra("studentId", studentId)).setup().get();
    }

    static final int[] LINE = { R.id.tv_type, R.id.view1, R.id.view2 };

    @Test
    public void parentSeesTheStudentsTimeline() throws Exception {
        final AttendanceActivity a = (AttendanceActivity) open(LoginActivityTest.loginToMain(0, "13800000001", 0), 0);
        // Four positions, of which 1 to 3 carry the entries checked below.
        waitFor(() -> a.listView.getCount() == 4);
        assertEquals("王小明", a.tvHeaderName.getText().toString());
        assertTrue(row(a.listView, 1, R.id.tv_time).endsWith("17:10"));
        // The first entry hides view1, the last hides view2, and the one between shows both.
        assertEquals("离园/-/+", row(a.listView, 1, LINE));
        assertEquals("入园/+/+", row(a.listView, 2, LINE));
        assertEquals("入园/+/-", row(a.listView, 3, LINE));
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void singleRowEmptyAnswerAndNoServer() throws Exception {
        final AttendanceActivity one = timeline("s2");
        waitFor(() -> one.listView.getCount() == 2);
        // A lone entry hides view1 but still shows view2.
        assertEquals("入园/-/+", row(one.listView, 1, LINE));
        final TextView empty = (TextView) timeline("s3").findViewById(R.id.tv_empty);
        waitFor(() -> "暂无考勤数据".equals(empty.getText().toString()));
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With the server gone, the empty text must switch to a fixed resource string and a
        // network error toast must show.
        server.stop();
        final AttendanceActivity off = timeline("s1");
        final TextView offEmpty = (TextView) off.findViewById(R.id.tv_empty);
        waitFor(() -> off.getString(2131099807).equals(offEmpty.getText().toString()));
        assertEquals("您的网络出错了，请确保您的手机已联网", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void principalPicksAClassAndAStudent() throws Exception {
        final ClassAttendanceListActivity list =
                (ClassAttendanceListActivity) open(LoginActivityTest.loginToMain(2, "13700000001", 0), 1);
        waitFor(() -> list.listView.getCount() == 2);
        int[] ids = { R.id.tv_name, R.id.tv_subtitle, R.id.tv_statue };
        assertEquals("大一班/共2人/1", row(list.listView, 0, ids));
        assertEquals("中二班/共1人/1", row(list.listView, 1, ids));
        shadowOf(list.listView).performItemClick(0);
        // Peeked before next, which removes the start from the queue; request code 101 must come
        // back with the result.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertEquals(101, shadowOf(list).peekNextStartedActivityForResult().requestCode);
        Activity chooser = next(list);
        assertEquals(ChooseStudentByClassIdActivity.class, chooser.getClass());
        final ListView students = (ListView) chooser.findViewById(R.id.listView);
        waitFor(() -> students.getCount() == 2);
        shadowOf(students).performItemClick(1);
        // Results are not routed between activities here, so the chooser's result intent is handed
        // to the list by hand.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertTrue(list.isFinishing());
        final AttendanceActivity a = (AttendanceActivity) next(list);
        waitFor(() -> "张豆豆".equals(a.tvHeaderName.getText().toString()));
    }

    @Test
    public void teacherTotalsForAPickedMonthAndTheWholeYear() throws Exception {
        Activity principal = open(LoginActivityTest.loginToMain(2, "13700000001", 0), 0);
        final PrincipalLookAttenCountActivity t = (PrincipalLookAttenCountActivity) open(principal, 0);
        final int[] ids = { R.id.tv_name, R.id.tv_normal_count, R.id.tv_late_count, R.id.tv_leave_count, R.id.tv_neglect_work_count };
        waitFor(() -> t.mLvTeacher.getCount() == 1);
        // Month 3 asks for that month only, titled 2026-03; month 0 below asks for the whole year,
        // titled 2026.
        pickMonth(t, "2026", 3, R.id.confirm);
        assertEquals("2026-03", t.mTvTitle.getText().toString());
        waitFor(() -> row(t.mLvTeacher, 0, ids).equals("陈老师/1/1/0/0"));
        pickMonth(t, "2026", 0, R.id.confirm);
        assertEquals("2026", t.mTvTitle.getText().toString());
        waitFor(() -> row(t.mLvTeacher, 0, ids).equals("陈老师/2/1/1/1"));
        // Cancel must leave both the title and the totals as they were.
        pickMonth(t, "2025", 3, R.id.cancel);
        assertEquals("2026", t.mTvTitle.getText().toString());
        assertEquals("陈老师/2/1/1/1", row(t.mLvTeacher, 0, ids));
    }

    /** Turns the pickers to the year and month as a finger would: the value, then the change they report. */
    static void pickMonth(PrincipalLookAttenCountActivity t, String year, int month, int button) {
        t.mTvTitle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NumberPicker years = (NumberPicker) dialog.findViewById(R.id.year_picker);
        // The index among the displayed values serves as the picker value, which matches only when
        // the picker's minimum is 0.
        turn(years, Arrays.asList(years.getDisplayedValues()).indexOf(year));
        turn((NumberPicker) dialog.findViewById(R.id.month_picker), month);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        // setValue does not call the value-change listener, so the call a real turn would make is
        // made here with the old and new values.
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void classTotalsForTodayAndAPickedDay() throws Exception {
        Activity principal = open(LoginActivityTest.loginToMain(2, "13700000001", 0), 0);
        final PrincipalLookAttenCountActivity c = (PrincipalLookAttenCountActivity) open(principal, 1);
        final int[] ids = { R.id.tv_name, R.id.arrived, R.id.nonarrival, R.id.atten_count };
        waitFor(() -> c.mLvStudent.getCount() == 2);
        // Opens on today's date in ISO yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), c.mTvTitle.getText().toString());
        // Class name, arrived, not arrived, then the class size: 1 + 1 = 2 for 大一班.
        assertEquals("大一班/1/1/2", row(c.mLvStudent, 0, ids));
        assertEquals("中二班/1/0/1", row(c.mLvStudent, 1, ids));
        pickDay(c, LocalDate.now().minusDays(1), R.id.confirm);
        assertEquals(LocalDate.now().minusDays(1).toString(), c.mTvTitle.getText().toString());
        // Waits on the second row, whose counts change with the day, then reads the first.
        waitFor(() -> row(c.mLvStudent, 1, ids).equals("中二班/0/1/1"));
        assertEquals("大一班/2/0/2", row(c.mLvStudent, 0, ids));
        pickDay(c, LocalDate.now().minusDays(5), R.id.cancel);
        assertEquals(LocalDate.now().minusDays(1).toString(), c.mTvTitle.getText().toString());
        assertEquals("中二班/0/1/1", row(c.mLvStudent, 1, ids));
    }

    static void pickDay(PrincipalLookAttenCountActivity c, LocalDate day, int button) {
        c.mTvTitle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker))
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }
}
