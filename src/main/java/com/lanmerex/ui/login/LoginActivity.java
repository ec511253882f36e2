/*
 * Runs the login screen. initData shows banner slot 1 and its phone text and prefills the saved
 * phone, initViews sets up three role tabs over LoginPagerAdapter and the auto-login box, and
 * login turns the form into a User sent as JSON through apiService. LoginCallback,
 * LoginProfileRunnable and LoginSuccessRunnable carry the reply back to onLoginSuccess, which
 * hands off to NavigateAfterLoginRunnable for routing and JPush alias binding. The same click
 * method also dials the banner's phone number.
 */
package com.lanmerex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lanmerex.utils.TelephonyUtil;
import com.umeng.analytics.MobclickAgent;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.MobilePageImg;
import com.lanmerex.bean.User;
import com.lanmerex.constant.AppConstants;
import com.lanmerex.event.ExitAllActivityEvent;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.BannerStore;
import com.lanmerex.utils.AppLogger;
import com.lanmerex.utils.EncryptUtil;
import com.lanmerex.utils.EventBusHolder;
import com.lanmerex.utils.ImageLoader;
import com.lanmerex.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.etPhone) EditText etPhone;
    @Bind(R.id.etPwd) EditText etPwd;
    @Bind(R.id.checkBox) CheckBox checkBox;
    @Bind(R.id.tvLogin) TextView tvLogin;
    @Bind(R.id.tvTell) TextView tvTell;
    @Bind(R.id.tabLayout) TabLayout tabLayout;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.ivBigPic) ImageView ivBigPic;
    @Bind(R.id.tvTell1) TextView tvTell1;
    @Bind(R.id.scrollView) ScrollView scrollView;
    @Bind(R.id.root_view) View rootView;
    /**
     * Indexed by tab position: 0 parent, 1 teacher, 2 principal, the same order login maps to user
     * types 3, 2 and 4; LoginPagerAdapter reads its titles from here, so it needs at least three
     * entries.
     */
    final String[] tabTitles = { "家长", "老师", "校长" };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override protected void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override protected void initListener() {

    }

    /**
     * Banner slot 1 supplies both the big image and, in its remark, the phone number; tvTell and
     * tvTell1 are shown or hidden together.
     */
    @Override protected void initData() {
        // 初始化大图和电话信息
        MobilePageImg img = BannerStore.getBanner(this, 1);
        if (img != null) {
            ImageLoader.display(this, img.getImgPath(), ivBigPic);
            if (TextUtils.isEmpty(img.getRemark())) {
                // INVISIBLE rather than GONE keeps the layout space the two views take.
                tvTell.setVisibility(View.INVISIBLE);
                tvTell1.setVisibility(View.INVISIBLE);
            } else {
                tvTell.setText(img.getRemark());
                tvTell.setVisibility(View.VISIBLE);
                tvTell1.setVisibility(View.VISIBLE);
            }
        } else {
            tvTell.setVisibility(View.INVISIBLE);
            tvTell1.setVisibility(View.INVISIBLE);
        }

        // For a saved phone of length 11, the cursor goes to position 11, the end, and focus moves
        // on to the password field.
        String account = AppPrefs.getSavedPhone(getApplicationContext());
        if (!TextUtils.isEmpty(account)) {
            etPhone.setText(account);
            etPhone.setSelection(account.length());
            etPwd.requestFocus();
        }
    }

    @Override protected void initViews() {
        // If the listener is already bound, setChecked reports the change to autoLogin, which
        // writes the same stored value back.
        boolean autoLogin = AppPrefs.isAutoLogin(getApplicationContext());
        checkBox.setChecked(autoLogin);
        // 添加三个登录Tab，标题由ViewPager的适配器提供
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        LoginPagerAdapter adapter = new LoginPagerAdapter(this, getSupportFragmentManager());
        // setupWithViewPager links selection to the pager, so getSelectedTabPosition in login
        // follows the visible page.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(adapter);

        // With three pages a limit of 3 keeps every page alive while switching.
        viewPager.setOffscreenPageLimit(3);
        // The listener stays registered for the activity's life, so it runs on every layout pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * The stored flag is read later by LoginProfileRunnable to decide whether the login request is
     * cached.
     */
    @OnCheckedChanged(R.id.checkBox) void autoLogin(boolean autoLogin) {
        AppPrefs.setAutoLogin(this, autoLogin);
    }

    /**
     * Shared by tvLogin and tvTell; the view id picks between submitting the form and dialing.
     */
    @OnClick({ R.id.tvLogin, R.id.tvTell }) void login(View view) {
        if (view.getId() == R.id.tvLogin) {
            // Only an empty phone field and a password over 100 characters are rejected here.
            if (etPhone.getText().toString().length() < 1) {
                ToastUtil.show(getApplicationContext(), "请输入用户名");
            } else if (etPwd.getText().length() > 100) {
                ToastUtil.show(getApplicationContext(), "密码位数错误");
            } else {
                // Tab 0 gives 3, tab 1 gives 2, and any other position, including -1 when none is
                // selected, gives 4.
                int userType = 3;
                if (tabLayout.getSelectedTabPosition() == 0) { // 家长
                    userType = 3;
                } else if (tabLayout.getSelectedTabPosition() == 1) { // 老师
                    userType = 2;
                } else { // 校长
                    userType = 4;
                }
                User user = new User();
                user.setUserType(String.valueOf(userType));
                user.setUserEquipmentId(TelephonyUtil.getImei(getApplicationContext()));
                user.setTerminalId("1");
                user.setUserName(etPhone.getText().toString());
                // The password is sent only after passing through EncryptUtil.encrypt; the
                // analytics sign-in uses the same function on the user name.
                user.setPassword(EncryptUtil.encrypt(etPwd.getText().toString()));
                AppLogger.debug("user:" + user.toString());
                // The button stays disabled until one of the reply paths in LoginCallback,
                // LoginProfileRunnable or LoginSuccessRunnable re-enables it, so repeated taps
                // cannot queue extra requests.
                tvLogin.setText("登录中...");
                tvLogin.setEnabled(false);
                // The request User is handed on so the reply chain can cache it and reuse the
                // typed user name.
                apiService.login(JSON.toJSONString(user)).enqueue(new LoginCallback(this, user));
                MobclickAgent.onProfileSignIn(EncryptUtil.encrypt(user.getUserName()));
            }
        } else if (view.getId() == R.id.tvTell) {
            // ACTION_DIAL only opens the dialer with the number filled in; the number is whatever
            // text tvTell holds from the banner remark.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + tvTell.getText().toString());
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Called from LoginSuccessRunnable on the UI thread, where runOnUiThread runs the navigation
     * at once, before that runnable goes on to reset the button.
     */
    void onLoginSuccess(User user) {
        AppConstants.loggedIn = true;
        runOnUiThread(new NavigateAfterLoginRunnable(this, user));
    }

    /**
     * 绑定JPush的Alias（别名）
     */
    final void bindJPushAlias(final String alias, final String type, final String uid) {
        // All three values must be non-empty, otherwise nothing is registered; the tag set holds
        // only the user type, and JPushAliasCallback uploads the result.
        if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(uid)) {
            Set<String> tagSet = new HashSet<String>();
            tagSet.add(type);
            AppLogger.info("alias->" + alias + "|type->" + type + "|uid->" + uid);
            JPushInterface.setAliasAndTags(this, alias, tagSet, new JPushAliasCallback(this, uid, type));
        }
    }

    /**
     * The exit event is posted before finishing so subscribers can close their own activities too.
     */
    @Override public void onBackPressed() {
        EventBusHolder.getBus().post(new ExitAllActivityEvent());
        finish();
    }
}
