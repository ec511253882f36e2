/*
 * Watches layout passes of the login screen and scrolls its ScrollView down by a fixed amount
 * whenever the window root is clearly taller than root_view.
 */
package com.lanmerex.ui.login;

import android.view.ViewTreeObserver;

import com.lanmerex.utils.DensityUtil;

/**
 * 处理Scroller
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final LoginActivity activity;

  KeyboardLayoutListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Example: a window root of 1920 px and root_view of 1200 px differ by 720, which exceeds 100,
   * so the ScrollView scrolls to 230 dp converted to pixels; smaller differences leave it alone.
   */
  @Override public void onGlobalLayout() {
    int heightDiff = activity.rootView.getRootView().getHeight() - activity.rootView.getHeight();
    if (heightDiff > 100) {
      activity.scrollView.smoothScrollTo(0, DensityUtil.dp2px(activity.getApplicationContext(), 230));
    }
  }
}
