/*
 * Principal's attendance menu with two fixed rows, teachers and students. initListener fills the
 * list from items through a SimpleAdapter. It then attaches PrincipalItemClickListener for row
 * taps and PrincipalFinishClickListener for the back view.
 */
package com.lanmerex.ui.attendance;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 园长考勤管理
 * @class PrincipalActivity.java
 */
public class PrincipalActivity extends BaseActivity {
	
	@Bind(R.id.iv_back)ImageView mIvBack;
	@Bind(R.id.list_view)ListView mListView;
	//item点击事件
	private OnItemClickListener itemClickListener = new PrincipalItemClickListener(this);
	
	//定义数据
	private String[] items = {"教师","学生"};

	/**
	 * 打开PrincipalActivity界面
	 * @param fragment
	 */
	public static void start(Fragment fragment){
        fragment.startActivity(new Intent(fragment.getActivity(), PrincipalActivity.class));
    }
	/**
	 * 将数据填入，指定界面
	 * @param items
	 */
	private void bindItems(String[] items){
		//生成动态数组，加入数据 
		List<Map<String, String>> listItem = new ArrayList<Map<String, String>>(); 
		// Each item becomes a one-entry map under the key "text". The adapter's from array maps
		// that key to R.id.item_text in item_principal, so row position 0 shows the first entry
		// and position 1 the second.
		for (int i = 0; i < items.length; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("text", items[i]);
			listItem.add(map);
		}
		//生成适配器的mItem入与动态数组的元素相对应
		SimpleAdapter mAdapter = new SimpleAdapter(
				this,
				listItem,//数据源 
				R.layout.item_principal,//显示布局
				new String[] { "text" },
				new int[] {R.id.item_text}//数据绑定
				);
		//添加并且显示
		mListView.setAdapter(mAdapter);
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_principal);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initListener() {
		//加载列表
		bindItems(items);
		// The listener was created in a field initializer, so it already holds this activity when
		// it is attached here.
		mListView.setOnItemClickListener(itemClickListener);
		mIvBack.setOnClickListener(new PrincipalFinishClickListener(this));
	}

}
