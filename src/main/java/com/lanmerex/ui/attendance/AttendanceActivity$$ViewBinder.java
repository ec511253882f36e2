/*
 * Binds the attendance layout's list view to AttendanceActivity.listView and nulls the field on
 * unbind; the activity sets the header, adapter and data itself.
 */
package com.lanmerex.ui.attendance;

import android.view.View;

import butterknife.ButterKnife;

public class AttendanceActivity$$ViewBinder<T extends com.lanmerex.ui.attendance.AttendanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558535, "field 'listView'");
    target.listView = finder.castView(view, 2131558535, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
