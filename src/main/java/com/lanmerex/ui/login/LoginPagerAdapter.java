/*
 * Backs the three login role tabs: each page is a new empty Fragment, and titles come from the
 * activity's tabTitles by position.
 */
package com.lanmerex.ui.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class LoginPagerAdapter extends FragmentPagerAdapter {
  private final LoginActivity activity;

  LoginPagerAdapter(LoginActivity activity, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.activity = activity;
  }

  @Override public int getCount() {
    // Must not exceed tabTitles.length, since getPageTitle indexes that array directly.
    return 3;
  }

  @Override public Fragment getItem(int index) {
    return new Fragment();
  }

  @Override public CharSequence getPageTitle(int position) {
    return activity.tabTitles[position];
  }
}
