/*
 * Fills each class row of the login class chooser from the inherited data list, writing only the
 * class name into the row's tvName view. ListAdapter inflates itemLayoutId and supplies the
 * ViewHolder, and the filled convertView is returned unchanged.
 */
package com.lanmerex.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.Classes;

import java.util.List;

class ChooseClassAdapter extends ListAdapter<Classes> {
  private final ChooseClass4LoginActivity activity;

  public ChooseClassAdapter(ChooseClass4LoginActivity activity, Context context, int itemLayoutId, List list) {
    super(context, itemLayoutId, list);
    this.activity = activity;
  }

  /**
   * Position indexes the inherited data list directly, so it must be below the list size; each
   * call overwrites the text left by any earlier row that reused this view.
   */
  @Override public View bindView(int position, View convertView, ViewHolder viewHolder) {
    TextView tvClassName = (TextView) viewHolder.getView(R.id.tvName);
    tvClassName.setText(data.get(position).getClassesName());
    return convertView;
  }
}
