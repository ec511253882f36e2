/*
 * Shows one row per teacher with a name and four attendance counts, laid out as five columns that
 * each get a fifth of the width passed to the constructor. setItems replaces the whole list and
 * tells the list view to redraw. getView inflates a row only when no recycled view is offered. It
 * stores the row's TextViews in a ViewHolder kept as the view's tag, then fills them from the
 * entry at that position.
 */
package com.lanmerex.ui.attendance;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.bean.AttenCountT;

import java.util.ArrayList;
import java.util.List;

class AttenCountAdapter extends BaseAdapter {
	private int columnWidth;
	private List<AttenCountT> items;
	final PrincipalLookAttenCountActivity activity;

	public AttenCountAdapter(PrincipalLookAttenCountActivity activity,
			int width) {
		this.activity = activity;
		// Integer division drops the remainder: a width of 1082 gives columns of 216, so 2 pixels
		// are left unused.
		columnWidth = width / 5;
		items = new ArrayList<>();
	}

	public void setItems(List<AttenCountT> list) {
		// Clearing first makes this a full replacement; a null or empty list leaves the adapter
		// empty. Later changes to the passed list itself are not seen, because its elements are
		// copied into this adapter's own list.
		items.clear();
		if (list != null && !list.isEmpty()) {
			items.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is built only when there is no recycled view; a recycled view already carries
		// its holder as its tag.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = LayoutInflater.from(activity.context)
					.inflate(R.layout.list_item_atten_count, null);
			holder.teacherName = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.normalCount = (TextView) convertView
					.findViewById(R.id.tv_normal_count);
			holder.lateCount = (TextView) convertView
					.findViewById(R.id.tv_late_count);
			holder.leaveCount = (TextView) convertView
					.findViewById(R.id.tv_leave_count);
			holder.neglectWorkCount = (TextView) convertView
					.findViewById(R.id.tv_neglect_work_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AttenCountT item = items.get(position);
		// A null entry skips every setter, so a recycled row keeps whatever it showed before.
		if (item != null) {
			// One LayoutParams instance is shared by all five cells, so each cell has the same
			// fixed width and fills the row's height.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(columnWidth,
					LinearLayout.LayoutParams.MATCH_PARENT);
			holder.teacherName.setLayoutParams(lp);
			holder.normalCount.setLayoutParams(lp);
			holder.lateCount.setLayoutParams(lp);
			holder.leaveCount.setLayoutParams(lp);
			holder.neglectWorkCount.setLayoutParams(lp);

			// An empty name clears whatever text a recycled row already had.
			if (!TextUtils.isEmpty(item.getTeacherName()))
				holder.teacherName.setText(item.getTeacherName());
			else
				holder.teacherName.setText("");
			// Appending an empty string turns each count into its text form for setText.
			holder.normalCount.setText(item.getNormalCount() + "");
			holder.lateCount.setText(item.getLateCount() + "");
			holder.leaveCount.setText(item.getLeaveCount() + "");
			holder.neglectWorkCount.setText(item.getNeglectWorkCount() + "");
			holder.teacherName.setGravity(Gravity.CENTER);
			holder.normalCount.setGravity(Gravity.CENTER);
			holder.lateCount.setGravity(Gravity.CENTER);
			holder.leaveCount.setGravity(Gravity.CENTER);
			holder.neglectWorkCount.setGravity(Gravity.CENTER);
		}
		return convertView;
	}
}
