/*
 * Chooses the screen after a successful login from the user type and how many entries the matching
 * list holds, after binding a JPush alias. Parents (3) look at students, teachers (2) at classes,
 * principals (4) at kindergartens; more than one entry opens that chooser, otherwise index 0 is
 * stored, the login state is set to 0 and MainActivity opens. The login activity is finished in
 * each of these branches.
 */
package com.lanmerex.ui.login;

import android.content.Intent;

import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.ui.home.MainActivity;

class NavigateAfterLoginRunnable implements Runnable {
  final LoginActivity activity;
  final User user;

  NavigateAfterLoginRunnable(LoginActivity activity, User user) {
    this.activity = activity;
    this.user = user;
  }

  @Override public void run() {
    // The user id serves as both alias and uploaded uid, and the type becomes the single tag.
    activity.bindJPushAlias(user.getUserId(), user.getUserType(), user.getUserId());
    // 用户类型: 2老师,3家长,4校长
    if (user.getUserType().equals("3")) { // 根据孩子数量是否大于1，判断出口
      // Example: two students open ChooseStudent4LoginActivity; one student, an empty list or a
      // null list skips the chooser and selects index 0.
      if (user.getStudentList() != null && user.getStudentList().size() > 1) {
        ChooseStudent4LoginActivity.start(activity);
        activity.finish();
      } else {
        // Both the selected index and the saved current index point at the first entry, matching
        // the only choice there is.
        AppPrefs.setSelectedIndex(0);
        AppPrefs.saveCurrentIndex(activity.getApplicationContext(), 0);
        AppPrefs.setLoginState(activity.getApplicationContext(), 0);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    } else if (user.getUserType().equals("2")) {
      if (user.getClassesList() != null && user.getClassesList().size() > 1) {
        ChooseClass4LoginActivity.start(activity);
        activity.finish();
      } else {
        AppPrefs.setSelectedIndex(0);
        AppPrefs.saveCurrentIndex(activity.getApplicationContext(), 0);
        AppPrefs.setLoginState(activity.getApplicationContext(), 0);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    } else if (user.getUserType().equals("4")) {
      if (user.getKindergartenList() != null && user.getKindergartenList().size() > 1) {
        ChooseKindergarten4LoginActivity.start(activity);
        activity.finish();
      } else {
        AppPrefs.setSelectedIndex(0);
        AppPrefs.saveCurrentIndex(activity.getApplicationContext(), 0);
        AppPrefs.setLoginState(activity.getApplicationContext(), 0);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    }
  }
}
