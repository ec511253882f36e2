/*
 * Student picker whose list comes from the server for one class. start opens it for a result under
 * the caller's requestCode. loadData sends the classesId extra to getStudentsByClassId, and
 * StudentListCallback handles the reply.
 */
package com.lanmerex.ui.common;

import android.app.Activity;
import android.content.Intent;

/**
 * The students of one class, from the server.
 */
public class ChooseStudentByClassIdActivity extends ChooseStudentActivity {

    public static void start(Activity activity, String classesId, int requestCode) {
        Intent intent = new Intent(activity, ChooseStudentByClassIdActivity.class);
        intent.putExtra("classesId", classesId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void loadData() {
        apiService.getStudentsByClassId(getIntent().getStringExtra("classesId"))
                .enqueue(new StudentListCallback(this));
    }
}
