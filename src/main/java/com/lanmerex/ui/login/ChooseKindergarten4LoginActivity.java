/*
 * Login picker that shows user.getKindergartenList() in listView through
 * ChooseKindergartenAdapter, using item_choose_name rows.
 */
package com.lanmerex.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.lanmerex.R;

public class ChooseKindergarten4LoginActivity extends ChooseItem4LoginActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseKindergarten4LoginActivity.class));
    }

    @Override
    protected void initViews() {
        listView.setAdapter(new ChooseKindergartenAdapter(this, this, R.layout.item_choose_name, user.getKindergartenList()));
    }
}
