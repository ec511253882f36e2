/*
 * Looks up four views by id in the given source and stores them in the activity's fields, then
 * clears those fields again on unbind. findRequiredView fails with the quoted field description if
 * an id is missing from the layout.
 */
package com.lanmerex.ui.carposition;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanmerex.R;

public class CarpositionActivity$$ViewBinder<T extends CarpositionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_title_bar_orange, "field 'rlTitleBarOrange'");
    target.rlTitleBarOrange = finder.castView(view, R.id.rl_title_bar_orange, "field 'rlTitleBarOrange'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity stops holding views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvBarTitle = null;
    target.rlTitleBarOrange = null;
    target.mapView = null;
  }
}
