/*
 * Handles the review-list response for VerifyClassZoneActivity. On flag 1 the parsed posts go to
 * the adapter. The empty check then reads activity.spaces, the list the adapter was built with. A
 * network failure, a bad flag or a parse error all end in the empty text plus a failure toast.
 */
package com.lanmerex.ui.classzone;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ToastUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the pending posts, or shows the empty text.
 */
class VerifyListCallback implements Callback<MobileMsg> {
  final VerifyClassZoneActivity activity;

  VerifyListCallback(VerifyClassZoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(Throwable t) {
    activity.showEmptyView(VerifyClassZoneActivity.EMPTY_TEXT);
    ToastUtil.show(activity.getApplicationContext(), "获取数据失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    if (response.isSuccess() && response.body() != null && response.body().getFlag() == 1) {
      try {
        List<ClassesSpace> list = JSON.parseArray(response.body().getContent(), ClassesSpace.class);
        activity.adapter.setData(list);
        if (activity.spaces.isEmpty()) {
          activity.showEmptyView(VerifyClassZoneActivity.EMPTY_TEXT);
        } else {
          activity.showContentView();
        }
        // Returning here skips the shared failure handling below, which every other path falls
        // through to.
        return;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    activity.showEmptyView(VerifyClassZoneActivity.EMPTY_TEXT);
    ToastUtil.show(activity.getApplicationContext(), "获取数据失败");
  }
}
