/*
 * Wires the class space screen's sixteen view fields to their layout ids and attaches debounced
 * click handlers to three of them: the plus icon, the send comment text and the review row. Each
 * required lookup throws with the quoted description if its id is missing, so bind stops at the
 * first absent view and leaves the later fields unset. unbind nulls every field that bind set, but
 * it leaves the click listeners on the views.
 */
package com.lanmerex.ui.classzone;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmerex.R;

public class ClassZoneActivity$$ViewBinder<T extends ClassZoneActivity> implements ViewBinder<T> {
  /**
   * Fields are assigned in declaration order; the reused view variable only carries each lookup
   * into its cast and, for three ids, into a listener.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_title_bar_white, "field 'rlTitleBarWhite'");
    target.rlTitleBarWhite = finder.castView(view, R.id.rl_title_bar_white, "field 'rlTitleBarWhite'");
    view = finder.findRequiredView(source, R.id.rl_title_bar_orange, "field 'rlTitleBarOrange'");
    target.rlTitleBarOrange = finder.castView(view, R.id.rl_title_bar_orange, "field 'rlTitleBarOrange'");
    view = finder.findRequiredView(source, R.id.iv_back1, "field 'ivBack1'");
    target.ivBack1 = finder.castView(view, R.id.iv_back1, "field 'ivBack1'");
    // The description names both the field and the method, so a missing id is reported with both
    // of its uses.
    view = finder.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'clickPlus'");
    target.ivPlus = finder.castView(view, R.id.iv_plus, "field 'ivPlus'");
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // clicking after the last one, which blocks double taps that would start the publish screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_plus1, "field 'ivPlus1'");
    target.ivPlus1 = finder.castView(view, R.id.iv_plus1, "field 'ivPlus1'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_need_verify, "field 'tvNeedVerify'");
    target.tvNeedVerify = finder.castView(view, R.id.tv_need_verify, "field 'tvNeedVerify'");
    view = finder.findRequiredView(source, R.id.rl_new_msg, "field 'rlNewMsg'");
    target.rlNewMsg = finder.castView(view, R.id.rl_new_msg, "field 'rlNewMsg'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rlComment'");
    target.rlComment = finder.castView(view, R.id.rl_comment, "field 'rlComment'");
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'sendComment'");
    target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'");
    // A fast double tap could otherwise send the same comment twice; sendComment also disables the
    // button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head1, "field 'ivHead1'");
    target.ivHead1 = finder.castView(view, R.id.iv_head1, "field 'ivHead1'");
    view = finder.findRequiredView(source, R.id.tv_need_to_shenhe, "field 'tvNeedToShenHe'");
    target.tvNeedToShenHe = finder.castView(view, R.id.tv_need_to_shenhe, "field 'tvNeedToShenHe'");
    view = finder.findRequiredView(source, R.id.rl_shen_he, "field 'rlShenHe' and method 'clickShenHe'");
    target.rlShenHe = finder.castView(view, R.id.rl_shen_he, "field 'rlShenHe'");
    // Opens the review screen through the activity's clickShenHe.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShenHe();
      }
    });
  }

  /**
   * Clears all sixteen fields that bind assigned; the listeners attached above stay on their views
   * and keep a reference to the target.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.rlTitleBarWhite = null;
    target.rlTitleBarOrange = null;
    target.ivBack1 = null;
    target.ivPlus = null;
    target.ivPlus1 = null;
    target.ivBack = null;
    target.tvBarTitle = null;
    target.tvNeedVerify = null;
    target.rlNewMsg = null;
    target.etComment = null;
    target.rlComment = null;
    target.tvSendComment = null;
    target.ivHead1 = null;
    target.tvNeedToShenHe = null;
    target.rlShenHe = null;
  }
}
