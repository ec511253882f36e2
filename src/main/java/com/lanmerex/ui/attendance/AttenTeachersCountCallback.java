/*
 * Retrofit callback for the teacher attendance-count request sent by
 * PrincipalLookAttenCountActivity.loadTeacherAttendance. A success status with flag 1 has its
 * content parsed into an AttenTeachersCount, which is passed to showTeacherCounts. A network
 * failure, a non-success status or another flag each end in the same failure toast.
 */
package com.lanmerex.ui.attendance;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.AttenTeachersCount;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Callback;
import retrofit2.Response;

class AttenTeachersCountCallback
  implements Callback<MobileMsg>
{
  final PrincipalLookAttenCountActivity activity;

  AttenTeachersCountCallback(PrincipalLookAttenCountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable throwable)
  {
    ToastUtil.show(this.activity.getApplicationContext(), "获取失败");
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
          // An exception while parsing or binding is printed only, so the teacher list stays
          // unchanged and no toast is shown.
          AttenTeachersCount attenTeachersCount = JSON.parseObject(response.body().getContent(), AttenTeachersCount.class);
          this.activity.showTeacherCounts(attenTeachersCount);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        ToastUtil.show(this.activity.getApplicationContext(), "获取失败");
      }
    }
    else
    {
      ToastUtil.show(this.activity.getApplicationContext(), "获取失败");
    }
  }
}
