/*
 * Holds one attendance row's five TextViews so getView skips repeated lookups.
 */
package com.lanmerex.ui.attendance;

import android.widget.TextView;

class ViewHolder {
	TextView teacherName, normalCount, lateCount, leaveCount, neglectWorkCount;

	final AttenCountAdapter adapter;

	ViewHolder(AttenCountAdapter adapter) {
		this.adapter = adapter;
	}
}
