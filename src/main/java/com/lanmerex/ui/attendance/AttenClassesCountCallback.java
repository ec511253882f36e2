/*
 * Retrofit callback for the class attendance-count request sent by
 * PrincipalLookAttenCountActivity.loadClassAttendance. A success status with a MobileMsg flag of 1
 * has its content parsed by fastjson into an AttenClassesCount, which is passed to the activity's
 * showClassCounts. A transport failure, a non-success status or any other flag shows the same
 * failure toast.
 */
package com.lanmerex.ui.attendance;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.AttenClassesCount;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Callback;
import retrofit2.Response;

class AttenClassesCountCallback
  implements Callback<MobileMsg>
{
  final PrincipalLookAttenCountActivity activity;

  AttenClassesCountCallback(PrincipalLookAttenCountActivity activity)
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
          // A parse or display exception is only printed, so the list keeps its earlier rows and
          // no toast appears.
          AttenClassesCount attenClassesCount = JSON.parseObject(response.body().getContent(), AttenClassesCount.class);
          this.activity.showClassCounts(attenClassesCount);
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
