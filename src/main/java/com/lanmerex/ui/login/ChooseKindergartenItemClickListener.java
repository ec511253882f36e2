package com.lanmerex.ui.login;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the clicked list position to ChooseKindergarten4LoginActivity.itemClick. The binder it
 * holds is never read.
 */
class ChooseKindergartenItemClickListener implements AdapterView.OnItemClickListener {
  /** View binder for {@code ChooseKindergarten4LoginActivity} whose listener this is. */
  private final ChooseKindergarten4LoginActivity$$ViewBinder binder;
  /** Target shared between all listeners this binder created. */
  private final ChooseKindergarten4LoginActivity activity;

  ChooseKindergartenItemClickListener(ChooseKindergarten4LoginActivity$$ViewBinder binder, ChooseKindergarten4LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position comes from the adapter view, which may count header rows if any are added.
    this.activity.itemClick(position);
  }
}
