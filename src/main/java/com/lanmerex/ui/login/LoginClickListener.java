package com.lanmerex.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Its debounce drops repeated taps that arrive close together, which helps keep the login request
 * from being sent twice.
 */
class LoginClickListener extends DebouncingOnClickListener {
  /** View binder for {@code LoginActivity} whose listener this is. */
  private final LoginActivity$$ViewBinder binder;
  /** Target shared between all listeners this binder created. */
  private final LoginActivity activity;

  LoginClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // Forwards to login(View), which branches on the tvLogin id.
    this.activity.login(view);
  }
}
