package com.lanmerex.ui.classzone;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the feed hides the comment box; the list still handles the touch.
 */
class ListTouchListener implements View.OnTouchListener {
  final ClassZoneActivity activity;

  ListTouchListener(ClassZoneActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN
        && activity.rlComment != null && activity.rlComment.getVisibility() == View.VISIBLE) {
      activity.rlComment.setVisibility(View.GONE);
    }
    // Returning false leaves the touch unconsumed, so the list still scrolls and handles item
    // taps.
    return false;
  }
}
