/*
 * Attaches the splash layout's image view to SplashActivity.ivPic on bind and clears the field on
 * unbind; the description string names the field when findRequiredView finds no view.
 */
package com.lanmerex.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SplashActivity$$ViewBinder<T extends com.lanmerex.ui.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558601, "field 'ivPic'");
    target.ivPic = finder.castView(view, 2131558601, "field 'ivPic'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
  }
}
