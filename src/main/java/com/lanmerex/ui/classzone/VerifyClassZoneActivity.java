/*
 * Review screen for one class's pending posts. loadData asks for the review list with the class id
 * and the stored user id, and VerifyListCallback fills it through the adapter. Each approve tap
 * goes through verify to VerifyPassCallback, which removes that post from spaces. spaces is handed
 * to the adapter and read by both callbacks.
 */
package com.lanmerex.ui.classzone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.storage.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's posts waiting for review, each with an approve action.
 */
public class VerifyClassZoneActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Shown by both callbacks when nothing is pending or the load fails.
	 */
	static final String EMPTY_TEXT = "暂无待审核内容";

	ListView listView;
	VerifyAdapter adapter;
	final List<ClassesSpace> spaces = new ArrayList<>();
	private String classId;

	public static void start(Activity activity, String classId) {
		Intent intent = new Intent(activity, VerifyClassZoneActivity.class);
		intent.putExtra("classId", classId);
		activity.startActivity(intent);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_verify_class_zone);
	}

	@Override
	protected void initData() {
		classId = getIntent().getStringExtra("classId");
	}

	@Override
	protected void initViews() {
		listView = (ListView) findViewById(R.id.list_view);
		adapter = new VerifyAdapter(this, R.layout.list_item_verify, spaces);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		ClassesSpace query = new ClassesSpace();
		query.setClassesId(classId);
		query.setUserId(AppPrefs.getUserId(getApplicationContext()));
		// Always asks for page "1"; this screen requests no further pages.
		query.setPageIndex("1");
		apiService.getVerifyList(JSON.toJSONString(query)).enqueue(new VerifyListCallback(this));
	}

	@Override
	public void onClick(View view) {
		// Only iv_back gets this listener, so any click that arrives here closes the screen.
		finish();
	}

	/** Approves one pending post. */
	void verify(ClassesSpace space) {
		ClassesSpace query = new ClassesSpace();
		// The approve request carries only the post id. The original object goes to the callback
		// so that exact instance can be removed from spaces.
		query.setClassesSpaceId(space.getClassesSpaceId());
		apiService.verifyClassSpace(JSON.toJSONString(query)).enqueue(new VerifyPassCallback(this, space));
	}
}
