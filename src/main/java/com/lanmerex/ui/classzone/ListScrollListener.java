/*
 * Calls ClassZoneActivity.updateTitleAlpha on every onScroll of the feed list without passing on
 * the scroll arguments; scroll-state changes are ignored.
 */
package com.lanmerex.ui.classzone;

import android.widget.AbsListView;

/**
 * Fades the title bar as the feed scrolls.
 */
class ListScrollListener implements AbsListView.OnScrollListener {
  final ClassZoneActivity activity;

  ListScrollListener(ClassZoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    activity.updateTitleAlpha();
  }
}
