/*
 * Handles one page response for the class feed, parsing the content as ClassesSpace items into the
 * activity's shared spaces list and then notifying the adapter. Every outcome ends with
 * stopRefresh, so the pull indicator stops. These outcomes are a network failure, a flag other
 * than 1, a parse error and success.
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
 * Fills the feed: the first page (index 0) replaces the posts, a later page appends to them.
 */
class LoadSpacesCallback implements Callback<MobileMsg> {
  final ClassZoneActivity activity;
  final int pageIndex;

  LoadSpacesCallback(ClassZoneActivity activity, int pageIndex) {
    this.activity = activity;
    this.pageIndex = pageIndex;
  }

  @Override public void onFailure(Throwable t) {
    activity.stopRefresh();
    ToastUtil.show(activity.getApplicationContext(), "获取数据失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    if (response.isSuccess() && response.body() != null && response.body().getFlag() == 1) {
      try {
        List<ClassesSpace> list = JSON.parseArray(response.body().getContent(), ClassesSpace.class);
        // Clearing happens only after the parse on the line above succeeds, so a first page that
        // fails to parse keeps the old posts on screen.
        if (pageIndex == 0) {
          activity.spaces.clear();
        }
        // A null parse result still leaves the feed cleared when pageIndex is 0.
        if (list != null) {
          activity.spaces.addAll(list);
        }
        activity.adapter.notifyDataSetChanged();
      } catch (Exception e) {
        ToastUtil.show(activity.getApplicationContext(), "获取数据失败");
        e.printStackTrace();
      }
    } else {
      ToastUtil.show(activity.getApplicationContext(), "获取数据失败");
    }
    activity.stopRefresh();
  }
}
