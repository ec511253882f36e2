/*
 * Shows the alert text of a JPush notification. initListener wires the back view to
 * NotificationFinishClickListener and copies JPushInterface.EXTRA_ALERT from the intent extras
 * into mTvContent.
 */
package com.lanmerex.ui.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;

/**
 * 推送消息
 * @class NotificationActivity.java
 */
public class NotificationActivity extends BaseActivity {
	
	@Bind(R.id.iv_back)ImageView mIvBack;
	@Bind(R.id.tv_content)TextView mTvContent;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_jpush_notification);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initListener() {
		mIvBack.setOnClickListener(new NotificationFinishClickListener(this));
		Bundle bundle = getIntent().getExtras();//得到传过来的bundle
		// With no extras, the text view keeps whatever the layout gives it. An empty or missing
		// alert shows a fixed placeholder message instead.
		if(bundle!=null){
			String content = bundle.getString(JPushInterface.EXTRA_ALERT);
			if(!TextUtils.isEmpty(content)){
				mTvContent.setText(content);
			}else{
				mTvContent.setText("无显示消息");
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
