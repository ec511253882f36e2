/*
 * Completes one approval started by VerifyClassZoneActivity.verify. On flag 1 it removes that
 * ClassesSpace from the activity's spaces and refreshes the adapter. It shows the empty text once
 * the last pending post is gone, then posts a VerifyEvent on the shared bus. Otherwise the list
 * stays unchanged and a toast explains why.
 */
package com.lanmerex.ui.classzone;

import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.event.VerifyEvent;
import com.lanmerex.utils.EventBusHolder;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * An approved post leaves the pending list and the feed is told.
 */
class VerifyPassCallback implements Callback<MobileMsg> {
  final VerifyClassZoneActivity activity;
  final ClassesSpace space;

  VerifyPassCallback(VerifyClassZoneActivity activity, ClassesSpace space) {
    this.activity = activity;
    this.space = space;
  }

  @Override public void onFailure(Throwable t) {
    ToastUtil.show(activity.getApplicationContext(), "审核失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    if (response.isSuccess() && response.body() != null && response.body().getFlag() == 1) {
      activity.spaces.remove(space);
      activity.adapter.notifyDataSetChanged();
      if (activity.spaces.isEmpty()) {
        activity.showEmptyView(VerifyClassZoneActivity.EMPTY_TEXT);
      }
      EventBusHolder.getBus().post(new VerifyEvent());
      ToastUtil.show(activity.getApplicationContext(), "审核通过");
      return;
    }
    // With a failed HTTP call or no body there is no message, so the generic failure text is used.
    String message = response.isSuccess() && response.body() != null ? response.body().getContent() : null;
    ToastUtil.show(activity.getApplicationContext(), message == null ? "审核失败" : message);
  }
}
