/*
 * Attendance list for one student. The student id travels in the "studentId" extra that start
 * sets. The list gets a student header view and an AttendanceAdapter over attendanceList.
 * loadAttendances asks apiService for that student's records and hands the reply to
 * AttendanceListCallback.
 */
package com.lanmerex.ui.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.Attendance;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends BaseActivity {
	
	@Bind(R.id.listView)ListView listView;
	ImageView ivHeader;
	TextView tvHeaderName,tvHeaderNumber;
	/**
	 * initData replaces this with the intent extra, which is null when the extra is absent.
	 */
	String studentId = "";
	AttendanceAdapter adapter;
	/**
	 * The adapter is built over this same list instance in initListener.
	 */
	List<Attendance> attendanceList = new ArrayList<Attendance>();
	
	/**
	 * 打开
	 * @param activity
	 * @param studentId
	 */
	public static void start(Activity activity,String studentId){
		Intent intent = new Intent(activity,AttendanceActivity.class);
		intent.putExtra("studentId", studentId);
		activity.startActivity(intent);
	}
	private void loadAttendances(){
		// The request uses whatever studentId initData stored.
		apiService.getAttendances(studentId).enqueue(new AttendanceListCallback(this));
	}
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_attendance);
	}

	@Override
	protected void initData() {
		studentId = getIntent().getStringExtra("studentId");
	}

	@Override
	protected void initViews() {
		// The header is inflated without a parent, and only its image, name and number views are
		// kept as fields.
		View header = View.inflate(this, R.layout.student_header, null);
		ivHeader = (ImageView) header.findViewById(R.id.iv_header);
		tvHeaderName = (TextView) header.findViewById(R.id.tv_name);
		tvHeaderNumber = (TextView) header.findViewById(R.id.tv_student_no);
		listView.addHeaderView(header);
	}

	@Override
	protected void initListener() {
		adapter = new AttendanceAdapter(this, this, R.layout.layout_item_attendance, attendanceList);
		listView.setAdapter(adapter);
		loadAttendances();
	}
}
