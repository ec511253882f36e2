/*
 * Login picker that shows user.getStudentList() in listView through ChooseStudentAdapter, using
 * item_choose_student rows, not item_choose_name.
 */
package com.lanmerex.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.lanmerex.R;

public class ChooseStudent4LoginActivity extends ChooseItem4LoginActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseStudent4LoginActivity.class));
    }

    @Override
    protected void initViews() {
        listView.setAdapter(new ChooseStudentAdapter(this, this, R.layout.item_choose_student, user.getStudentList()));
    }
}
