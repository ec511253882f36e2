/*
 * Completes the request started by PublishToClassActivity.send, which disabled tvSend before
 * enqueuing. Success needs an HTTP success, a body and flag 1. It then posts a ClassSpaceSendEvent
 * on the shared EventBusHolder bus before finishing the screen.
 */
package com.lanmerex.ui.classzone;

import com.lanmerex.bean.MobileMsg;
import com.lanmerex.event.ClassSpaceSendEvent;
import com.lanmerex.utils.EventBusHolder;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success tells the feed and closes the publish screen; otherwise re-enables tvSend.
 */
class PublishCallback implements Callback<MobileMsg> {
  final PublishToClassActivity activity;

  PublishCallback(PublishToClassActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(Throwable t) {
    activity.tvSend.setEnabled(true);
    ToastUtil.show(activity.getApplicationContext(), "发布失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    if (response.isSuccess() && response.body() != null && response.body().getFlag() == 1) {
      ToastUtil.show(activity.getApplicationContext(), "发布成功，等待审核");
      EventBusHolder.getBus().post(new ClassSpaceSendEvent());
      activity.finish();
      return;
    }
    activity.tvSend.setEnabled(true);
    // A body's content text becomes the error message. With no body, or null content, the generic
    // publish-failure text is shown.
    String message = response.isSuccess() && response.body() != null ? response.body().getContent() : null;
    ToastUtil.show(activity.getApplicationContext(), message == null ? "发布失败" : message);
  }
}
