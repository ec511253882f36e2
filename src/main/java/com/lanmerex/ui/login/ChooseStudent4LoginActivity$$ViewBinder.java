/*
 * Wires ChooseStudent4LoginActivity's list for ButterKnife. bind finds the required listView,
 * stores it in the target and installs a ChooseStudentItemClickListener on it. unbind only clears
 * the field.
 */
package com.lanmerex.ui.login;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.lanmerex.R;

/**
 * Binds the list and routes a tapped row to itemClick.
 */
public class ChooseStudent4LoginActivity$$ViewBinder<T extends ChooseStudent4LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout has no listView.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
        new com.lanmerex.ui.login.ChooseStudentItemClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
