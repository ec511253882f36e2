/*
 * Binds LoginActivity's view fields and listeners for ButterKnife. bind looks up every view by id,
 * casts it to the field's type and stores it on the target; tvLogin and tvTell each get a
 * debouncing click listener that calls login, and checkBox gets a change listener that calls
 * autoLogin. unbind clears every field set here so the activity holds no views afterwards.
 */
package com.lanmerex.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmerex.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from the layout, so
   * every id listed here must exist in activity_login.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // rootView is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.ivBigPic, "field 'ivBigPic'");
    target.ivBigPic = finder.castView(view, R.id.ivBigPic, "field 'ivBigPic'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // tvLogin and tvTell both end in login, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'login'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    view.setOnClickListener(
        new com.lanmerex.ui.login.LoginClickListener(this, target));
    // A separate listener instance is created per view, each holding this binder and the same
    // target.
    view = finder.findRequiredView(source, R.id.tvTell, "field 'tvTell' and method 'login'");
    target.tvTell = finder.castView(view, R.id.tvTell, "field 'tvTell'");
    view.setOnClickListener(
        new com.lanmerex.ui.login.TellClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvTell1, "field 'tvTell1'");
    target.tvTell1 = finder.castView(view, R.id.tvTell1, "field 'tvTell1'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    // The checked-change listener is set on the CompoundButton, so every state change, including a
    // programmatic setChecked, reaches autoLogin.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'autoLogin'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
        new com.lanmerex.ui.login.AutoLoginCheckListener(this, target));
  }

  /**
   * Only fields are cleared; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.scrollView = null;
    target.rootView = null;
    target.ivBigPic = null;
    target.viewPager = null;
    target.tvLogin = null;
    target.tvTell = null;
    target.tvTell1 = null;
    target.etPhone = null;
    target.etPwd = null;
    target.checkBox = null;
  }
}
