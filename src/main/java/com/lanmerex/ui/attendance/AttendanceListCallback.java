/*
 * Handles the response to AttendanceActivity's attendance-list request. A success status with flag
 * 1 is parsed into Attendance records and handed to the activity's adapter. The first record then
 * supplies the header avatar and student name. An empty list switches to the empty view. A parse
 * error, a non-success status or another flag shows the empty view and a toast.
 */
package com.lanmerex.ui.attendance;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.Attendance;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ImageLoader;
import com.lanmerex.utils.ToastUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class AttendanceListCallback
  implements Callback<MobileMsg>
{
  final AttendanceActivity activity;

  AttendanceListCallback(AttendanceActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable throwable)
  {
    // A transport failure takes the empty-view text from a string resource, unlike the fixed text
    // used for server-side errors.
    this.activity.showEmptyView(this.activity.getString(2131099807));
    ToastUtil.show(this.activity.getApplicationContext(), "您的网络出错了，请确保您的手机已联网");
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
          List<Attendance> list = JSON.parseArray(response.body().getContent(), Attendance.class);
          // setData and showContentView run before the emptiness check, so an empty list first
          // shows the content view and then has it replaced by the empty view below.
          this.activity.adapter.setData(list);
          this.activity.showContentView();
          if (list != null && !list.isEmpty())
          {
            // The avatar and name are taken from the first record only.
            ImageLoader.displayAvatar(this.activity.getApplicationContext(), list.get(0).getHeadImgPath(), this.activity.ivHeader);
            this.activity.tvHeaderName.setText(list.get(0).getStudentName());
          }
          else
          {
            this.activity.showEmptyView("暂无考勤数据");
          }
        }
        catch (Exception e)
        {
          this.activity.showEmptyView("暂无考勤数据");
          ToastUtil.show(this.activity.getApplicationContext(), "获取数据出错，请稍后再试");
          e.printStackTrace();
        }
      }
      else
      {
        this.activity.showEmptyView("暂无考勤数据");
        ToastUtil.show(this.activity.getApplicationContext(), "获取数据出错，请稍后再试");
      }
    }
    else
    {
      this.activity.showEmptyView("暂无考勤数据");
      ToastUtil.show(this.activity.getApplicationContext(), "获取数据出错，请稍后再试");
    }
  }
}
