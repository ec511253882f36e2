package com.lanmerex.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This debounced listener for tvTell shares login(View) with tvLogin.
 */
class TellClickListener extends DebouncingOnClickListener {
  /** View binder for {@code LoginActivity} whose listener this is. */
  private final LoginActivity$$ViewBinder binder;
  /** Target shared between all listeners this binder created. */
  private final LoginActivity activity;

  TellClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // Forwards to login(View), which takes the dial branch when the id is tvTell.
    this.activity.login(view);
  }
}
