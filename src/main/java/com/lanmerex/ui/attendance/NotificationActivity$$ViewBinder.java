/*
 * Binds the back image and content text of the push notification layout to NotificationActivity's
 * mIvBack and mTvContent and nulls both on unbind; the activity sets the back listener and the
 * text itself.
 */
package com.lanmerex.ui.attendance;

import android.view.View;

import butterknife.ButterKnife;

public class NotificationActivity$$ViewBinder<T extends com.lanmerex.ui.attendance.NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558506, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, 2131558506, "field 'mIvBack'");
    view = finder.findRequiredView(source, 2131558589, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, 2131558589, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvContent = null;
  }
}
