/*
 * Screen for writing a class space post. start passes the class id as an extra and initData reads
 * it back. send builds a ClassesSpace from that id, the stored user id and the trimmed text, and
 * sends it through apiService. PublishCallback then either closes the screen or gives the send
 * button back.
 */
package com.lanmerex.ui.classzone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.utils.ToastUtil;

/**
 * Writes a post to the class space; the server holds it for review.
 */
public class PublishToClassActivity extends BaseActivity implements View.OnClickListener {

	EditText etContent;
	TextView tvSend;
	private String classId;

	public static void start(Activity activity, String classId) {
		Intent intent = new Intent(activity, PublishToClassActivity.class);
		// The key must match the one initData reads; without it classId stays null and the post
		// carries no class id.
		intent.putExtra("classId", classId);
		activity.startActivity(intent);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_publish_to_class);
	}

	@Override
	protected void initData() {
		classId = getIntent().getStringExtra("classId");
	}

	@Override
	protected void initViews() {
		etContent = (EditText) findViewById(R.id.et_content);
		tvSend = (TextView) findViewById(R.id.tv_send);
	}

	@Override
	protected void initListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		tvSend.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_back) {
			finish();
		} else if (view.getId() == R.id.tv_send) {
			send();
		}
	}

	void send() {
		String content = etContent.getText().toString().trim();
		// Whitespace-only input is empty after trim and is rejected before any request is made.
		if (content.length() == 0) {
			ToastUtil.show(getApplicationContext(), "请输入内容");
			return;
		}
		// Stays disabled until PublishCallback re-enables it on failure, so repeated taps cannot
		// enqueue a second post while one is in flight.
		tvSend.setEnabled(false);
		ClassesSpace space = new ClassesSpace();
		space.setClassesId(classId);
		space.setUserId(AppPrefs.getUserId(getApplicationContext()));
		space.setContent(content);
		// The whole ClassesSpace travels as one fastjson string, not as separate request fields.
		apiService.publishClassSpace(JSON.toJSONString(space)).enqueue(new PublishCallback(this));
	}
}
