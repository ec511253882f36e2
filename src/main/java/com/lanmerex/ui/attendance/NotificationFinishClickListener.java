/*
 * Closes NotificationActivity when the view it is attached to is clicked, by calling finish on the
 * held activity.
 */
package com.lanmerex.ui.attendance;

import android.view.View;

class NotificationFinishClickListener
  implements View.OnClickListener
{
  final NotificationActivity activity;

  NotificationFinishClickListener(NotificationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
