/*
 * Forwards a tap on a row of the class list to ClassAttendanceListActivity.itemClick with the
 * row's position, ignoring the view and id. It is built with the activity's view binder, which it
 * keeps alongside the activity.
 */
package com.lanmerex.ui.attendance;

import android.view.View;
import android.widget.AdapterView;

class ClassAttendanceItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ClassAttendanceListActivity$$ViewBinder binder;
  final ClassAttendanceListActivity activity;

  ClassAttendanceItemClickListener(ClassAttendanceListActivity$$ViewBinder binder, ClassAttendanceListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.itemClick(position);
  }
}
