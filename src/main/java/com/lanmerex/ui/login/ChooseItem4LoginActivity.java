package com.lanmerex.ui.login;

import android.content.Intent;
import android.widget.ListView;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.ui.home.MainActivity;

/**
 * A login picker: the user picks one of its students, classes or kindergartens, which becomes the
 * saved index before the main screen opens.
 */
abstract class ChooseItem4LoginActivity extends BaseActivity {
    ListView listView;
    User user;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_choose_4_login);
    }

    @Override
    protected void initData() {
        user = UserDataStore.getUser(getApplicationContext());
    }

    void itemClick(int position) {
        // Both calls store the same position; MainFragment reads it back through getCurrentIndex.
        AppPrefs.setSelectedIndex(position);
        AppPrefs.saveCurrentIndex(getApplicationContext(), position);
        AppPrefs.setLoginState(getApplicationContext(), 0);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops the picker from the back stack, so back from the main screen skips it.
        finish();
    }
}
