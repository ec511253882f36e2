/*
 * Binds one Classes item per row for ClassAttendanceListActivity, showing its logo, class name, a
 * subtitle with the class size, a fixed label and the class's attendance count. Rows come from the
 * adapter's own data, which ClassListCallback replaces through setData when the class list
 * arrives.
 */
package com.lanmerex.ui.attendance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.Classes;
import com.lanmerex.utils.ImageLoader;

import java.util.List;

class ClassAttendanceAdapter extends ListAdapter<Classes> {
    final ClassAttendanceListActivity activity;

    public ClassAttendanceAdapter(ClassAttendanceListActivity activity, Context context, int layoutId, List<Classes> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public View bindView(int position, View convertView, ViewHolder holder) {
        ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        TextView subtitleView = (TextView) holder.getView(R.id.tv_subtitle);
        TextView countView = (TextView) holder.getView(R.id.tv_statue);
        ((TextView) holder.getView(R.id.tv_num)).setText("考勤");
        Classes classes = data.get(position);
        nameView.setText(classes.getClassesName());
        // A class with 30 members shows 共30人 as its subtitle.
        subtitleView.setText("共" + classes.getCount() + "人");
        // String.valueOf turns the count into text whatever its numeric type, so 28 is shown as
        // 28.
        countView.setText(String.valueOf(classes.getAttenCount()));
        ImageLoader.displayAvatar(context, classes.getLogo(), iconView);
        return convertView;
    }
}
