/*
 * Splash screen that decides whether to show the main screen or login. One second after
 * initListener, it checks the stored login state. A logged-in user with cached info is logged in
 * again through apiService, and then UserInfoCallback and ParseUserRunnable call back into
 * loadSavedUser or gotoLogin. Both of those methods post their navigation with runOnUiThread
 * because they may be called from a worker thread.
 */
package com.lanmerex.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.nostra13.universalimageloader.utils.L;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.MobilePageImg;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.BannerStore;
import com.lanmerex.storage.CachedInfo;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.constant.AppConstants;
import com.lanmerex.event.RoleChangedEvent;
import com.lanmerex.service.HelperService;
import com.lanmerex.utils.AppLogger;
import com.lanmerex.utils.EventBusHolder;
import com.lanmerex.utils.ImageLoader;
import com.lanmerex.utils.TelephonyUtil;

import java.util.HashSet;
import java.util.Set;

public class SplashActivity extends BaseActivity {

	@Bind(R.id.iv_pic) ImageView ivPic;

	/**
	 * Registers the JPush alias with a single tag, the user type, and returns early if any
	 * argument is empty; AliasCallback then sends the alias to the server.
	 */
	private void bindAlias(String alias,String userType,String userId) {
		if(TextUtils.isEmpty(alias)||TextUtils.isEmpty(userType)||TextUtils.isEmpty(userId)){
			return;
		}
		Set<String> set = new HashSet<>();
	    set.add(userType);
	    AppLogger.log("alias->"+alias+"|type->"+userType+"|uid->"+userId);
		JPushInterface.setAliasAndTags(this, alias, set, new AliasCallback(this,userId, userType));
	}
	/**
	 * Navigation to MainActivity is posted before the alias binding runs; the stored user's id is
	 * used both as the alias and as the user id.
	 */
	final void loadSavedUser() {
		AppConstants.splashShown = true;
		runOnUiThread(new GoToMainRunnable(this));
		User user = UserDataStore.getUser(this);
		if (user != null) {
			L.e("splash...");
			bindAlias(user.getUserId(), user.getUserType(), user.getUserId());
		}
	}

	final void gotoLogin() {
	    // Resets the saved index to -1 and drops the cached info before showing login.
	    AppPrefs.saveCurrentIndex(getApplicationContext(), -1);
	    CachedInfo.clear(getApplicationContext());
	    runOnUiThread(new GoToLoginRunnable(this));
	}

	final void uploadUserInfo() {
	    // Login is shown when the user is not logged in, and also when logged in with no cached
	    // info. Otherwise the cached info is sent as JSON to apiService.login.
	    if (AppPrefs.isLoggedIn(getApplicationContext())) {
	        if (CachedInfo.getCachedInfo(getApplicationContext()) == null) {
	            gotoLogin();
	            return;
	        }
	        String json = JSON.toJSONString(CachedInfo.getCachedInfo(getApplicationContext()));
	        apiService.login(json).enqueue(new UserInfoCallback(this));
	    } else {
	        gotoLogin();
	    }
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_splash);
	}
	
	@Override
	protected void initData() {
		startService(new Intent(this,HelperService.class));
		MobclickAgent.enableEncrypt(true);
	}

	@Override
	protected void initViews() {
		MobilePageImg img = BannerStore.getBanner(this, 6);
		if(img!=null&&!TextUtils.isEmpty(img.getImgPath())){
			ImageLoader.display(this, img.getImgPath(), ivPic);
			L.e(img.toString());
		}else{
			L.e("images == null");
			  // When no banner image is stored, a RoleChangedEvent is posted on the shared bus.
			  EventBusHolder.getBus().post(new RoleChangedEvent());
		}
		L.e("TelephonyUtil:"+TelephonyUtil.getImei(this));
	}

	@Override
	protected void initListener() {
		// The Handler is tied to the calling thread's looper, so the check runs on that thread
		// after 1000 ms.
		new Handler().postDelayed(new DelayedCheckRunnable(this), 1000);
	}
}
