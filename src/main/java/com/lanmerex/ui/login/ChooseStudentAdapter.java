/*
 * Fills each row of the login student chooser from a Student: the student name goes to tvName, the
 * kindergarten name to tvDescription, and the head image path is loaded into ivAvatar through
 * ImageLoader.displayAvatar. ListAdapter provides the inflated row, its ViewHolder and the data
 * list.
 */
package com.lanmerex.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.Student;
import com.lanmerex.utils.ImageLoader;

import java.util.List;

class ChooseStudentAdapter extends ListAdapter<Student> {
  private final ChooseStudent4LoginActivity activity;

  public ChooseStudentAdapter(ChooseStudent4LoginActivity activity, Context context, int itemLayoutId, List list) {
    super(context, itemLayoutId, list);
    this.activity = activity;
  }

  /**
   * All three views are written on every bind, so a recycled row never keeps the previous
   * student's text or image request.
   */
  @Override public View bindView(int position, View convertView, ViewHolder viewHolder) {
    ImageView ivAvatar = (ImageView) viewHolder.getView(R.id.ivAvatar);
    TextView tvKindergartenName = (TextView) viewHolder.getView(R.id.tvDescription);
    TextView tvStudentName = (TextView) viewHolder.getView(R.id.tvName);
    tvStudentName.setText(data.get(position).getStudentName());
    tvKindergartenName.setText(data.get(position).getKindergartenName());
    // The inherited context is passed so the image load is tied to the adapter's context rather
    // than the row.
    ImageLoader.displayAvatar(context, data.get(position).getHeadImgPath(), ivAvatar);
    return convertView;
  }
}
