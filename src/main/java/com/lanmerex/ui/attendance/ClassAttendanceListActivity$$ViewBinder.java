/*
 * Binds the back image, title text and list view of the class attendance layout to
 * ClassAttendanceListActivity. It also installs a ClassAttendanceItemClickListener on the list so
 * that row clicks reach itemClick. unbind nulls the three fields but leaves that listener on the
 * list.
 */
package com.lanmerex.ui.attendance;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class ClassAttendanceListActivity$$ViewBinder<T extends com.lanmerex.ui.attendance.ClassAttendanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558506, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131558506, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131558507, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, 2131558507, "field 'tvBarTitle'");
    // The list view is looked up once; the same view fills the field and receives the click
    // listener, which is why the description names both.
    view = finder.findRequiredView(source, 2131558535, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, 2131558535, "field 'listView'");
    // The clicked position goes to itemClick; the row view and id are not used.
    ((AdapterView<?>) view).setOnItemClickListener(
        new com.lanmerex.ui.attendance.ClassAttendanceItemClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvBarTitle = null;
    target.listView = null;
  }
}
