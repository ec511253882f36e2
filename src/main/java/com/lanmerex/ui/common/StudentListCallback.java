/*
 * Fills a ChooseStudentActivity from the student-list response. The parsed list goes to the
 * adapter. A non-empty list then shows the content, while an empty or null one shows the "暂无学生"
 * empty text. A network failure shows the same empty text with a toast.
 */
package com.lanmerex.ui.common;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.bean.Student;
import com.lanmerex.utils.ToastUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the student list; flag 1 is the only success path.
 */
class StudentListCallback implements Callback<MobileMsg> {
    final ChooseStudentActivity activity;

    StudentListCallback(ChooseStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.showEmptyView("暂无学生");
        ToastUtil.show(activity.getApplicationContext(), "获取数据失败，请检查您的网络");
    }

    @Override
    public void onResponse(Response<MobileMsg> response) {
        if (response.isSuccess() && response.body().getFlag() == 1) {
            List<Student> list = JSON.parseArray(response.body().getContent(), Student.class);
            activity.adapter.setData(list);
            // setData has already run by here, even for a null list; this check only chooses which
            // view is shown.
            if (list != null && !list.isEmpty()) {
                activity.showContentView();
            } else {
                activity.showEmptyView("暂无学生");
            }
        } else {
            activity.showEmptyView("暂无学生");
            ToastUtil.show(activity.getApplicationContext(), "获取学生列表失败");
        }
    }
}
