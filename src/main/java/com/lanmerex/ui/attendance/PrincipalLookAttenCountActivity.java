/*
 * Shows a principal the attendance counts of one kindergarten, chosen by the "type" extra that
 * start sets. Type 0 shows counts per teacher for a chosen year and month; type 1 shows counts per
 * class for a chosen day. initData records the screen width, the type and the kindergarten id of
 * the stored user, and initViews relies on all three to build the matching picker, adapter and
 * first request. Tapping the title opens the picker, and each selection reloads through
 * apiService. AttenTeachersCountCallback or AttenClassesCountCallback then fill the list through
 * showTeacherCounts or showClassCounts.
 */
package com.lanmerex.ui.attendance;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.AttenClassesCount;
import com.lanmerex.bean.AttenTeachersCount;
import com.lanmerex.bean.ParamAttendance;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.utils.AppLogger;
import com.lanmerex.utils.ScreenUtil;
import com.lanmerex.wediget.DatePickerDialog;
import com.lanmerex.wediget.OnDateSelectedListener;
import com.lanmerex.wediget.OnYearMonthSelectedListener;
import com.lanmerex.wediget.YearMonthPickerDialog;

public class PrincipalLookAttenCountActivity extends BaseActivity implements View.OnClickListener, OnYearMonthSelectedListener, OnDateSelectedListener {

    /**
     * initData reads this value back from the "type" extra, falling back to 0 (teacher counts)
     * when it is absent.
     */
    public static void start(Activity activity, int attendanceType) {
        Intent intent = new Intent(activity, PrincipalLookAttenCountActivity.class);
        intent.putExtra("type", attendanceType);
        activity.startActivity(intent);
    }

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.lv_teacher)
    ListView mLvTeacher;
    @Bind(R.id.lv_student)
    ListView mLvStudent;
    @Bind(R.id.ll_teacher)
    LinearLayout mLLTeacher;
    @Bind(R.id.ll_class)
    LinearLayout mLlClass;
    /**
     * initViews creates only the picker that matches attendanceType and leaves the other null;
     * onClick chooses between them by the same type.
     */
    private YearMonthPickerDialog teacherDatePicker;
    private DatePickerDialog classDatePicker;

    private int attendanceType;//0, 老师， 1学生
    /**
     * year, month and day hold the current selection exactly as the pickers return it, and every
     * load reads from them.
     */
    private String year;
    private String month;
    private String day;

    /**
     * Screen width in pixels, which ClassAttenCountAdapter splits into four columns.
     */
    private int screenWidth;

    private AttenCountAdapter teacherAdapter;//老师考勤
    private ClassAttenCountAdapter studentAdapter;//学生考勤

    private User user;
    /**
     * Set by loadUser; it stays null when no user is stored, and both load methods then skip their
     * requests.
     */
    private String kindergartenId;

    /**
     * An empty month (全部) stands for the whole year, so the title shows only the year and the
     * request sends an empty month.
     */
    @Override
    public void onYearMonthSelected(String year, String month) {
        // A null year or month is ignored, keeping the title and the last counts.
        if (year != null && month != null) {
            if (month.isEmpty()) {//空为全年
                mTvTitle.setText(year);
            } else {
                // For example, year 2016 with month 3 shows 2016-3 as the title.
                mTvTitle.setText(year + "-" + month);
            }
            this.year = year;
            this.month = month;
            loadTeacherAttendance(this.year, this.month, kindergartenId);//老师考勤
        }
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // For example, 2016, 5 and 12 produce the title 2016-5-12 and a request for that day.
        mTvTitle.setText(year + "-" + month + "-" + day);
        this.year = year;
        this.month = month;
        this.day = day;
        loadClassAttendance(this.year, this.month, this.day, kindergartenId);//班级考勤
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_look_atten_count);
    }

    @Override
    protected void initData() {
        // Element 0 of the returned array is read as the width.
        int[] widthAndHeight = ScreenUtil.getScreenSize(this);
        screenWidth = widthAndHeight[0];
        attendanceType = getIntent().getIntExtra("type", 0);
        // loadUser must set kindergartenId before initViews makes the first load, or that load is
        // skipped.
        loadUser();
    }

    @Override
    protected void initViews() {
        if (attendanceType == 1) {//班级考勤

            // The class picker gets this activity as its date listener through the constructor;
            // the teacher picker below receives it through setListener.
            classDatePicker = new DatePickerDialog(this, ScreenUtil.getScreenSize(this)[0], this);
            // The picker's initial date seeds the fields and the title; unless it returns exactly
            // three values, the fields stay null and the first load is skipped.
            String[] values = classDatePicker.getSelectedDate();
            if (values != null && values.length == 3) {
                year = values[0];
                month = values[1];
                day = values[2];
                mTvTitle.setText(values[0] + "-" + values[1] + "-" + values[2]);
            }

            // Only the section for the current mode is visible.
            mLLTeacher.setVisibility(View.GONE);
            mLlClass.setVisibility(View.VISIBLE);

            studentAdapter = new ClassAttenCountAdapter(this, screenWidth);
            mLvStudent.setAdapter(studentAdapter);

            loadClassAttendance(year, month, day, kindergartenId);

        } else {//老师考勤

            teacherDatePicker = new YearMonthPickerDialog(this, ScreenUtil.getScreenSize(this)[0]);
            String[] values = teacherDatePicker.getSelectedValues();
            // Unlike the class branch, year and month are copied even when null, but the title is
            // set only when both are non-null.
            if (values != null && values.length == 2) {
                year = values[0];
                month = values[1];
                if (values[0] != null && values[1] != null) {
                    mTvTitle.setText(values[0] + "-" + values[1]);
                }
            }

            mLLTeacher.setVisibility(View.VISIBLE);
            mLlClass.setVisibility(View.GONE);


            teacherAdapter = new AttenCountAdapter(this, screenWidth);
            mLvTeacher.setAdapter(teacherAdapter);
            // The listener is attached after the initial values are read; the first load below is
            // made directly.
            teacherDatePicker.setListener(this);

            loadTeacherAttendance(year, month, kindergartenId);//老师考勤
        }
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // Type 0 opens the year-month picker and any other type opens the day picker,
                // matching the picker that initViews created.
                if (attendanceType == 0) {//老师
                    teacherDatePicker.show();
                } else {//班级
                    classDatePicker.show();
                }
                break;
        }
    }

    /**
     * A null result leaves the teacher list as it was.
     */
    void showTeacherCounts(AttenTeachersCount attenTeachersCount) {
        if (attenTeachersCount != null) {
            teacherAdapter.setItems(attenTeachersCount.getAttenCounts());
        }
    }

    /**
     * A null result leaves the class table as it was; otherwise setAttenCounts replaces every row.
     */
    void showClassCounts(AttenClassesCount attenClassesCount) {
        if (attenClassesCount != null) {
            studentAdapter.setAttenCounts(attenClassesCount.getAttenCounts());

        }
    }

    private void loadClassAttendance(String year, String month, String day, String kID) {
        // All four values must be non-empty; otherwise no request is sent and the table keeps its
        // rows.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(kID) && !TextUtils.isEmpty(day)) {

            ParamAttendance paramAttendance = new ParamAttendance();
            paramAttendance.setKindergartenId(kID);
            paramAttendance.setYear(year);
            paramAttendance.setMonth(month);
            paramAttendance.setDay(day);

            // The whole parameter object is sent as a single JSON string argument, and it is
            // logged just before sending.
            String paramStr = JSON.toJSONString(paramAttendance);

            if (!TextUtils.isEmpty(paramStr)) {
                AppLogger.log(paramStr);
                // Earlier requests are not cancelled, so the table shows whichever response
                // arrives last.
                apiService.getClassesAttenCount(paramStr).enqueue(new AttenClassesCountCallback(this));
            }
        }

    }

    /**
     * Example: year "2016" with an empty month (全部) asks for the whole year's totals.
     */
    private void loadTeacherAttendance(String year, String month, String kID) {
        // Month may be empty, which means the whole year, but a null month skips the request.
        if (!TextUtils.isEmpty(year) && month != null && !TextUtils.isEmpty(kID)) {

            ParamAttendance paramAttendance = new ParamAttendance();
            paramAttendance.setKindergartenId(kID);
            paramAttendance.setYear(year);

            if (month.isEmpty()) {//获取全年
                paramAttendance.setMonth("");//整年的考勤
            } else {
                paramAttendance.setMonth(month);
            }

            String paramStr = JSON.toJSONString(paramAttendance);

            if (!TextUtils.isEmpty(paramStr)) {
                AppLogger.log(paramStr);
                apiService.getTeachersAttenCount(paramStr).enqueue(new AttenTeachersCountCallback(this));
            }

        }

    }

    private void loadUser() {
        // The kindergarten id is read from a different list depending on the stored user's type.
        user = UserDataStore.getUser(getApplicationContext());

        if (user != null) {
            AppLogger.log("user != null");

            String kID = "";

            // Types "3", "2" and "4" take the id from the student, class or kindergarten entry at
            // AppPrefs' selected index. Any other type leaves kID empty, so no counts load.
            if (user.getUserType().equals("3")) {//家长
                kID = user.getStudentList().get(AppPrefs.getSelectedIndex()).getKindergartenId();
            } else if (user.getUserType().equals("2")) {//老师
                kID = user.getClassesList().get(AppPrefs.getSelectedIndex()).getKindergartenId();
            } else if (user.getUserType().equals("4")) {//园长
                kID = user.getKindergartenList().get(AppPrefs.getSelectedIndex()).getKindergartenId();
            }

            kindergartenId = kID;


        }
    }
}
