package com.lanmerex.ui.classzone;

import com.lanmerex.wediget.xlistview.XListView;

/**
 * Pull to refresh reloads the feed; load-more is off.
 */
class PullRefreshListener implements XListView.IXListViewListener {
  final ClassZoneActivity activity;

  PullRefreshListener(ClassZoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.loadSpaces(activity.currentPage, 0);
  }

  /**
   * Left empty, so the list never fetches further pages.
   */
  @Override public void onLoadMore() {
  }
}
