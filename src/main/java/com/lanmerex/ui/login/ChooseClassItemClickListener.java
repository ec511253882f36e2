package com.lanmerex.ui.login;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the clicked list position to ChooseClass4LoginActivity.itemClick. The binder it holds is
 * never read.
 */
class ChooseClassItemClickListener implements AdapterView.OnItemClickListener {
  /** View binder for {@code ChooseClass4LoginActivity} whose listener this is. */
  private final ChooseClass4LoginActivity$$ViewBinder binder;
  /** Target shared between all listeners this binder created. */
  private final ChooseClass4LoginActivity activity;

  ChooseClassItemClickListener(ChooseClass4LoginActivity$$ViewBinder binder, ChooseClass4LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position comes from the adapter view, which may count header rows if any are added.
    this.activity.itemClick(position);
  }
}
