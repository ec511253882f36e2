/*
 * Parses the review list only to count it and to read its first entry. For example, three pending
 * posts set the text to 3条待审核. A parse error is only printed, so like a failed request it leaves
 * rlShenHe as it was.
 */
package com.lanmerex.ui.classzone;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ImageLoader;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the pending review row with the count and the first poster's head image, hidden at 0.
 * A failure leaves the row as it is.
 */
class VerifyCountCallback implements Callback<MobileMsg> {
  final ClassZoneActivity activity;

  VerifyCountCallback(ClassZoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(Throwable t) {
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    // A failed HTTP call, a missing body and a flag other than 1 all end the callback without
    // touching the views.
    if (!response.isSuccess() || response.body() == null || response.body().getFlag() != 1) {
      return;
    }
    try {
      List<ClassesSpace> list = JSON.parseArray(response.body().getContent(), ClassesSpace.class);
      if (list != null && !list.isEmpty()) {
        activity.rlShenHe.setVisibility(View.VISIBLE);
        activity.tvNeedToShenHe.setText(list.size() + "条待审核");
        // The first entry's head image is loaded into ivHead1, with the activity as context.
        ImageLoader.displayAvatar(activity, list.get(0).getHeadImg(), activity.ivHead1);
      } else {
        activity.rlShenHe.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
