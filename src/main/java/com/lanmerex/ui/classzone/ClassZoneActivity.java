/*
 * Shows a class's space feed: a list of posts under a header with a banner image and the current
 * user's avatar and name. Posts are requested page by page from apiService. The replies go to
 * callback objects that are given this activity, and the list is reloaded on resume and whenever a
 * ClassSpaceSendEvent arrives. For user type "2" the pending review count is fetched as well and
 * refreshed on VerifyEvent. The orange title bar fades in as the list scrolls, and sendComment
 * posts the typed text as a comment on the post in spaceId.
 */
package com.lanmerex.ui.classzone;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.otto.Subscribe;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.ClassesSpace;
import com.lanmerex.bean.ClassesSpaceDiscuss;
import com.lanmerex.bean.MobilePageImg;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.BannerStore;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.event.ClassSpaceSendEvent;
import com.lanmerex.event.VerifyEvent;
import com.lanmerex.utils.AppLogger;
import com.lanmerex.utils.ImageLoader;
import com.lanmerex.utils.ToastUtil;
import com.lanmerex.wediget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class ClassZoneActivity extends BaseActivity {

	@Bind(R.id.list_view)
	XListView listView;
	@Bind(R.id.rl_title_bar_white)
	RelativeLayout rlTitleBarWhite;
	@Bind(R.id.rl_title_bar_orange)
	RelativeLayout rlTitleBarOrange;
	@Bind(R.id.iv_back1)
	ImageView ivBack1;
	@Bind(R.id.iv_plus)
	ImageView ivPlus;
	@Bind(R.id.iv_plus1)
	ImageView ivPlus1;
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_bar_title)
	TextView tvBarTitle;
	@Bind(R.id.tv_need_verify)
	TextView tvNeedVerify;
	@Bind(R.id.rl_new_msg)
	RelativeLayout rlNewMsg;

	@Bind(R.id.et_comment)
	EditText etComment;
	@Bind(R.id.rl_comment)
	RelativeLayout rlComment;
	@Bind(R.id.tv_send_comment)
	TextView tvSendComment;

	/**
	 * Inflated in initViews and added as the list header in loadData, so initViews must run before
	 * loadData.
	 */
	private View headerView;
	@Bind(R.id.iv_head1)
	ImageView ivHead1;
	@Bind(R.id.tv_need_to_shenhe)
	TextView tvNeedToShenHe;
	@Bind(R.id.rl_shen_he)
	RelativeLayout rlShenHe;

	ClassZoneAdapter adapter;
	private ImageView headImage;
	private TextView headName;
	private ImageView headerImage;
	/**
	 * Zero means not yet set; updateTitleAlpha sets it to 300 the first time it measures a scroll.
	 */
	private int scrollThreshold = 0;
	/**
	 * The list handed to ClassZoneAdapter in loadData.
	 */
	List<ClassesSpace> spaces = new ArrayList<>();
	private String classId = "";
	User user;
	/**
	 * The post that sendComment attaches a new comment to.
	 */
	String spaceId;
	String userName = "";
	int currentPage = 0;

	/**
	 * The filter sent to the server holds the class id and the stored user id; LoadSpacesCallback
	 * is given the page index it asked for.
	 */
	void loadSpaces(int pageIndex, int pageSize) {
		ClassesSpace classesSpace = new ClassesSpace();
		classesSpace.setClassesId(classId);
		classesSpace.setUserId(AppPrefs.getUserId(getApplicationContext()));
		AppLogger.log("ClassesSpace:" + classesSpace);
		// Zero means the default of 15 rows, e.g. onResume at page 0 asks for (0, 0) and so
		// requests (0, 15); at page 2 it requests (2, 30).
		if (pageSize == 0) {
			pageSize = 15;
		}
		apiService.getClassSpaces(JSON.toJSONString(classesSpace), pageIndex, pageSize)
				.enqueue(new LoadSpacesCallback(this, pageIndex));

		// Only user type "2" also reloads the pending review count; with no stored user, none does.
		if (user != null && user.getUserType().equals("2")) {
			loadVerifyCount();
		}
	}

	public static void start(Activity context, String classId) {
		Intent intent = new Intent(context, ClassZoneActivity.class);
		intent.putExtra("classId", classId);
		context.startActivity(intent);
	}

	/**
	 * Ends both the pull-to-refresh and the load-more indicators at once.
	 */
	final void stopRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	private void loadVerifyCount() {
		ClassesSpace classesSpace = new ClassesSpace();
		classesSpace.setClassesId(classId);
		classesSpace.setUserId(AppPrefs.getUserId(getApplicationContext()));
		// The page index is sent as the text "1", not as a number.
		classesSpace.setPageIndex("1");
		apiService.getVerifyList(JSON.toJSONString(classesSpace)).enqueue(
				new VerifyCountCallback(this));
	}

	@OnClick(R.id.iv_plus)
	void clickPlus() {
		PublishToClassActivity.start(this, classId);
	}

	@OnClick(R.id.rl_shen_he)
	void clickShenHe() {
		VerifyClassZoneActivity.start(this, classId);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_class_zone);
	}

	@Override
	protected void initData() {
		// getStringExtra returns null when no classId extra was given, which replaces the ""
		// default.
		classId = getIntent().getStringExtra("classId");
		user = UserDataStore.getUser(getApplicationContext());
	}

	@Override
	protected void initViews() {
		headerView = View.inflate(this, R.layout.header_view_list_calss_zone,
				null);
		headerImage = (ImageView) headerView.findViewById(R.id.iv_header);
		headImage = (ImageView) headerView.findViewById(R.id.iv_user_icon);
		headName = (TextView) headerView.findViewById(R.id.tv_name);
		// Types "3" and "4" hide both plus icons and so cannot publish; any other type leaves the
		// name and image empty.
		if (user != null) {
			String userImage = "";
			if (user.getUserType().equals("2")) {
				userName = user.getEmployee().getEmployeeName();
				userImage = user.getEmployee().getHeadImg();
			} else if (user.getUserType().equals("3")) {
				ivPlus.setVisibility(View.GONE);
				ivPlus1.setVisibility(View.GONE);
				userName = user.getGuardian().getGuardianName();
				userImage = user.getGuardian().getHeadImg();
			}else if(user.getUserType().equals("4"))
			{
				ivPlus.setVisibility(View.GONE);
				ivPlus1.setVisibility(View.GONE);
				userName = user.getEmployee().getEmployeeName();
				userImage = user.getEmployee().getHeadImg();
			}
			// 头像和姓名
			headName.setText(userName);
			ImageLoader.displayAvatar(this, userImage, headImage);
		}

	}

	@Override
	protected void loadData() {

		MobilePageImg pageImg = BannerStore.getBanner(this, 3);
		// The header keeps its layout image unless the stored banner has a non-empty image path.
		if (pageImg != null && !TextUtils.isEmpty(pageImg.getImgPath())) {
			ImageLoader.display(this, pageImg.getImgPath(), headerImage);
		}
		adapter = new ClassZoneAdapter(this, R.layout.list_item_class_zone,
				spaces);
		listView.addHeaderView(headerView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnTouchListener(new ListTouchListener(this));
		// The first load runs before the pull listener is set; pulling up to load more is turned
		// off, so only pull-to-refresh can start a reload.
		loadSpaces(currentPage, 0);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new PullRefreshListener(this));
	}

	/**
	 * Estimates the scroll offset as the first visible row's hidden part plus the full rows above
	 * it, which assumes equal row heights. For example, row 0 with top -150 gives y=150 and alpha
	 * 150/300 = 0.5; row 1 of height 200 with top -50 gives y=250 and alpha about 0.83; anything
	 * past 300 gives 1. Returns 0 while the list has no children.
	 */
	public int updateTitleAlpha() {
		int y = 0;
		View firstRow = listView.getChildAt(0);
		if (firstRow == null)
			return y;
		int pos = listView.getFirstVisiblePosition();
		y = -firstRow.getTop() + pos * firstRow.getHeight();
		if (scrollThreshold == 0)
			scrollThreshold = 300;
		if (y <= scrollThreshold)
			rlTitleBarOrange.setAlpha(y / (float) scrollThreshold);
		else
			rlTitleBarOrange.setAlpha(1.0f);
		return y;
	}

	@Subscribe
	public void onClassSpaceSendEvent(ClassSpaceSendEvent event) {
		// Reloads from the current page after a post is published; at page 0 the size 0 becomes
		// the default 15.
		loadSpaces(currentPage, currentPage * 15);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadSpaces(currentPage, currentPage * 15);
	}

	@Subscribe
	public void onVerifyEvent(VerifyEvent event) {
		loadVerifyCount();
	}

	@OnClick(R.id.tv_send_comment)
	void sendComment() {

		// Fewer than two characters only shows the toast. The send button is disabled before the
		// request, and SendCommentCallback is given the comment that was sent.
		if (etComment.getText().length() > 1) {
			tvSendComment.setEnabled(false);
			final ClassesSpaceDiscuss discuss = new ClassesSpaceDiscuss();
			discuss.setClassesSpaceId(spaceId);
			discuss.setDiscussUserId(AppPrefs.getUserId(getApplicationContext()));
			discuss.setContent(etComment.getText().toString());
			apiService.sendDiscuss(JSON.toJSONString(discuss)).enqueue(
					new SendCommentCallback(this, discuss));
		} else {

			ToastUtil.show(getApplicationContext(), "评论至少为2个字");
		}
	}

}
