/*
 * Handles the class-list response for ClassAttendanceListActivity. A success status with flag 1 is
 * parsed into Classes and handed to the adapter, and the content view appears only when the list
 * has entries. An empty list shows the empty view. A parse error, a non-success status, another
 * flag or a network failure shows the empty view plus a toast.
 */
package com.lanmerex.ui.attendance;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.Classes;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ToastUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class ClassListCallback
  implements Callback<MobileMsg>
{
  final ClassAttendanceListActivity activity;

  ClassListCallback(ClassAttendanceListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable throwable)
  {
    this.activity.showEmptyView("暂无考勤数据");
    ToastUtil.show(this.activity.getApplicationContext(), "获取数据失败，请检查您的网络");
  }

  @Override
  public void onResponse(Response<MobileMsg> response)
  {
    if (response.isSuccess())
    {
      if (response.body().getFlag() == 1)
      {
        try
        {
          List<Classes> list = JSON.parseArray(response.body().getContent(), Classes.class);
          // The adapter receives the parsed list before the emptiness check, so an empty or null
          // result is passed to setData as well.
          this.activity.adapter.setData(list);
          if (list != null && !list.isEmpty())
          {
            this.activity.showContentView();
          }
          else
          {
            this.activity.showEmptyView("暂无考勤数据");
          }
        }
        catch (Exception e)
        {
          this.activity.showEmptyView("暂无考勤数据");
          ToastUtil.show(this.activity.getApplicationContext(), "获取班级列表失败");
          e.printStackTrace();
        }
      }
      else
      {
        this.activity.showEmptyView("暂无考勤数据");
        ToastUtil.show(this.activity.getApplicationContext(), "获取班级列表失败");
      }
    }
    else
    {
      this.activity.showEmptyView("暂无考勤数据");
      ToastUtil.show(this.activity.getApplicationContext(), "获取班级列表失败");
    }
  }
}
