package com.lanmerex.ui.login;

import android.widget.CompoundButton;

/**
 * Forwards changes to the checkbox into LoginActivity.autoLogin, which saves them.
 */
class AutoLoginCheckListener implements CompoundButton.OnCheckedChangeListener {
  /** View binder for {@code LoginActivity} whose listener this is. */
  private final LoginActivity$$ViewBinder binder;
  /** Target shared between all listeners this binder created. */
  private final LoginActivity activity;

  AutoLoginCheckListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Also fires when initViews sets the restored value, which writes that same value back.
    this.activity.autoLogin(isChecked);
  }
}
