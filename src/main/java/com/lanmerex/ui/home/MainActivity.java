package com.lanmerex.ui.home;

import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;

/**
 * Where login and auto-login land: hosts the fragment that lists the user's screens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initViews() {
        // Only on first creation; after a restore the fragment manager brings back the existing
        // MainFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new MainFragment()).commit();
        }
    }
}
