/*
 * Binds the back image and list view of the principal layout to PrincipalActivity's mIvBack and
 * mListView and nulls both on unbind; the activity sets the adapter, the item listener and the
 * back listener.
 */
package com.lanmerex.ui.attendance;

import android.view.View;

import butterknife.ButterKnife;

public class PrincipalActivity$$ViewBinder<T extends com.lanmerex.ui.attendance.PrincipalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558506, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, 2131558506, "field 'mIvBack'");
    view = finder.findRequiredView(source, 2131558591, "field 'mListView'");
    target.mListView = finder.castView(view, 2131558591, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mListView = null;
  }
}
