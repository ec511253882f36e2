/*
 * Applies the result of sending a comment to the feed. The ClassesSpaceDiscuss given here is the
 * object that was sent. On flag 1 it is stamped with the activity's userName and added as is to
 * the post with the same classesSpaceId, so the feed shows it without a reload.
 */
package com.lanmerex.ui.classzone;

import android.view.View;

import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.ClassesSpaceDiscuss;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a sent comment to its post, clears and hides the comment box; every path re-enables
 * tvSendComment.
 */
class SendCommentCallback implements Callback<MobileMsg> {
  final ClassZoneActivity activity;
  final ClassesSpaceDiscuss discuss;

  SendCommentCallback(ClassZoneActivity activity, ClassesSpaceDiscuss discuss) {
    this.activity = activity;
    this.discuss = discuss;
  }

  @Override public void onFailure(Throwable t) {
    activity.tvSendComment.setEnabled(true);
    ToastUtil.show(activity.getApplicationContext(), "评论失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    // Done before the early returns below, so no response path leaves the button disabled.
    activity.tvSendComment.setEnabled(true);
    if (!response.isSuccess() || response.body() == null) {
      ToastUtil.show(activity.getApplicationContext(), "评论失败");
      return;
    }
    // A flag other than 1 shows the server's content as the reason when there is one.
    if (response.body().getFlag() != 1) {
      String message = response.body().getContent();
      ToastUtil.show(activity.getApplicationContext(), message == null ? "评论失败" : message);
      return;
    }
    discuss.setDiscussUserName(activity.userName);
    // Stops at the first post with a matching id. If none matches, the comment is not shown, but
    // the box is still cleared and hidden.
    for (ClassesSpace space : activity.spaces) {
      if (space.getClassesSpaceId() != null && space.getClassesSpaceId().equals(discuss.getClassesSpaceId())) {
        // A post loaded without comments can have a null list, so one is created before adding.
        if (space.getDiscussList() == null) {
          space.setDiscussList(new ArrayList<ClassesSpaceDiscuss>());
        }
        space.getDiscussList().add(discuss);
        break;
      }
    }
    activity.adapter.notifyDataSetChanged();
    activity.etComment.setText("");
    activity.rlComment.setVisibility(View.GONE);
  }
}
