/*
 * Login picker that shows user.getClassesList() in listView through ChooseClassAdapter, using
 * item_choose_name rows.
 */
package com.lanmerex.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.lanmerex.R;

public class ChooseClass4LoginActivity extends ChooseItem4LoginActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseClass4LoginActivity.class));
    }

    @Override
    protected void initViews() {
        listView.setAdapter(new ChooseClassAdapter(this, this, R.layout.item_choose_name, user.getClassesList()));
    }
}
