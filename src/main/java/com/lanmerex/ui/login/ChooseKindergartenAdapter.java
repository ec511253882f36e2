/*
 * Fills each kindergarten row of the login kindergarten chooser, copying getKindergartenName of
 * the item at the row's position into tvName. Row inflation and ViewHolder lookup come from
 * ListAdapter, which also owns the data list read here.
 */
package com.lanmerex.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.bean.Kindergarten;

import java.util.List;

class ChooseKindergartenAdapter extends ListAdapter<Kindergarten> {
  private final ChooseKindergarten4LoginActivity activity;

  public ChooseKindergartenAdapter(ChooseKindergarten4LoginActivity activity, Context context, int itemLayoutId, List list) {
    super(context, itemLayoutId, list);
    this.activity = activity;
  }

  /**
   * Rows reuse views, so the name is set on every bind; the convertView passed in is the one
   * returned after filling.
   */
  @Override public View bindView(int position, View convertView, ViewHolder viewHolder) {
    TextView tvKindergartenName = (TextView) viewHolder.getView(R.id.tvName);
    tvKindergartenName.setText(data.get(position).getKindergartenName());
    return convertView;
  }
}
