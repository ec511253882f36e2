/*
 * Lists the classes of the user's current kindergarten for attendance. loadClasses fetches them
 * through apiService with ClassListCallback. Tapping a class opens ChooseStudentByClassIdActivity
 * with request code 101. onActivityResult then passes the chosen student's id to
 * AttendanceActivity and closes this screen.
 */
package com.lanmerex.ui.attendance;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.Classes;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.ui.common.ChooseStudentActivity;
import com.lanmerex.ui.common.ChooseStudentByClassIdActivity;
import com.lanmerex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级考勤信息
 * 
 * @class ClassAttendanceListActivity.java
 */
public class ClassAttendanceListActivity extends BaseActivity {

	@Bind(R.id.listView)ListView listView;
	@Bind(R.id.iv_back)ImageView ivBack;
	@Bind(R.id.tv_bar_title)TextView tvBarTitle;
	ClassAttendanceAdapter adapter;
	private User user;
	
	/**
	 * The adapter is built over this same list, and itemClick indexes it by row position.
	 */
	private List<Classes> classesList = new ArrayList<Classes>();
	
	public static void start(Fragment fragment){
		fragment.startActivity(new Intent(fragment.getActivity(), ClassAttendanceListActivity.class));
	}
	/**
	 * 加载班级信息
	 */
	private void loadClasses() {
		// Each guard returns without a request, leaving the list empty: no user, no kindergartens,
		// a current index past the end of the list, or no classes list. With two kindergartens,
		// index 1 passes and index 2 returns.
		user = UserDataStore.getUser(this.getApplicationContext());
		if (user == null) return;
		if (user.getKindergartenList() == null || user.getKindergartenList().isEmpty())return;
		if (user.getKindergartenList().size() <= AppPrefs.getCurrentIndex()) return;
		
		if (user.getKindergartenList().get(AppPrefs.getCurrentIndex())
				.getClassesList() == null) return;
		
		// The request uses the current kindergarten's id; the classes list checked above only
		// gates it.
		apiService.getClassList(user.getKindergartenList().get(AppPrefs.getCurrentIndex()).getKindergartenId())
				.enqueue(new ClassListCallback(this));
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_class_attendance_list);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
		
	}
	
	@OnItemClick(R.id.listView)
	void itemClick(int position){
		// The position is used directly as the list index because this list has no header view.
		String classesId = classesList.get(position).getClassesId();
		if(!TextUtils.isEmpty(classesId)){
			ChooseStudentByClassIdActivity.start(ClassAttendanceListActivity.this, classesId, 101);
		}else{
			ToastUtil.show(getApplicationContext(), "选择班级出错，请稍后再试");
		}
	}
	@Override
	protected void initListener() {
		
		adapter = new ClassAttendanceAdapter(this, this, R.layout.layout_item_class_attendance, classesList);
		listView.setAdapter(adapter);
		loadClasses();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 101 is handled. A cancelled pick leaves this screen
		// open, while a handled result finishes it even when the student id is empty.
		if(resultCode == RESULT_OK&&requestCode ==101){
			String studentId = ChooseStudentActivity.getStudentId(data);
			if(!TextUtils.isEmpty(studentId)){
				AttendanceActivity.start(this, studentId);
			}else{
				ToastUtil.show(getApplicationContext(), "选择学生出错，请稍后再试");
			}
			finish();
		}
	}
}
