/*
 * Binds each Attendance record of AttendanceActivity into a list row, showing its type name,
 * formatted time and photo. Two line views sit above and below each row. Their visibility depends
 * on where the row falls in the list: the top line is hidden on the first row and the bottom line
 * on the last.
 */
package com.lanmerex.ui.attendance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.Attendance;
import com.lanmerex.utils.DateUtil;
import com.lanmerex.utils.ImageLoader;

import java.util.List;

class AttendanceAdapter extends ListAdapter<Attendance> {
    final AttendanceActivity activity;

    public AttendanceAdapter(AttendanceActivity activity, Context context, int layoutId, List<Attendance> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public View bindView(int position, View convertView, ViewHolder holder) {
        // The record comes from activity.attendanceList, but the line checks use the adapter's own
        // data size, so both lists must hold the same items in the same order.
        Attendance attendance = activity.attendanceList.get(position);
        TextView typeView = (TextView) holder.getView(R.id.tv_type);
        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        ImageView statusView = (ImageView) holder.getView(R.id.iv_statue1);
        ImageView photoView = (ImageView) holder.getView(R.id.iv_photo);
        View topLine = holder.getView(R.id.view1);
        View bottomLine = holder.getView(R.id.view2);
        typeView.setText(attendance.getAttenTypeName());
        timeView.setText(DateUtil.formatTime(attendance.getAttendanceTime().getTime()));
        ImageLoader.display(context, attendance.getBigImgPath(), photoView);
        // A single row hides only its top line and keeps the bottom one, just as the first row of
        // a longer list does.
        if (data.size() == 1) {
            topLine.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            return convertView;
        }
        // Example with three rows: position 0 hides the top line, position 2 hides the bottom
        // line, and position 1 shows both.
        if (position == 0) {
            topLine.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            return convertView;
        }
        if (position == data.size() - 1) {
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.INVISIBLE);
            return convertView;
        }
        // Each case sets both lines explicitly, because a recycled convertView keeps the
        // visibility left by its previous position.
        topLine.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        return convertView;
    }
}
