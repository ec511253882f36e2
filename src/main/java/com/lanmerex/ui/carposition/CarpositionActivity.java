/*
 * Shows a map with a driving route between two fixed points and a marker at a third fixed point.
 * loadData gets the map from the map view, registers this activity as the route listener and
 * starts an asynchronous driving search. It uses the start and end points that initData sets, so
 * initData has to run first. onDriveRouteSearched draws the first returned path, zooms to it and
 * adds the marker, or shows a toast for the error code. The map view's lifecycle calls are
 * forwarded from the activity's own.
 */
package com.lanmerex.ui.carposition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.DriveRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.lanmerex.R;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.utils.ToastUtil;

/**
 * 车辆定位
 * 
 */
public class CarpositionActivity extends BaseActivity implements
		OnRouteSearchListener {

	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_bar_title)
	TextView tvBarTitle;
	@Bind(R.id.rl_title_bar_orange)
	RelativeLayout rlTitleBarOrange;
	@Bind(R.id.mapView)
	MapView mapView;
	/**
	 * Marker position, placed after the route is drawn; the snippet text in addMarker repeats
	 * these coordinates as literals, so changing one does not change the other.
	 */
	public static final LatLng MARKER_LATLNG = new LatLng(30.679879, 104.064855);
	public static final LatLng START_LATLNG = new LatLng(30.675879, 104.065855);
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	private AMap map;
	private Marker marker;
	private RouteSearch routeSearch;
	private DriveRouteResult routeResult; // 驾车模式查询结果

	/** 当前选中的驾车策略 */
	private int drivingMode = 0;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, CarpositionActivity.class);
		activity.startActivity(intent);
	}

	private void addMarker(LatLng latlng) {
		// An anchor of 0.5, 0.5 centres the icon on the point instead of pinning its bottom edge
		// there.
		MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f)
				.position(latlng).title("成都市").snippet("成都市:30.679879, 104.064855")
				.icon(BitmapDescriptorFactory.defaultMarker(330f))
				.draggable(true);
		// With no map yet the marker is quietly not added and the marker field keeps its old
		// value.
		if (map != null)
			marker = map.addMarker(options);
	}

	private void searchRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
		FromAndTo fromAndTo = new FromAndTo(startPoint, endPoint);
		// Only start, end and strategy are given; the other query arguments are left empty.
		DriveRouteQuery query = new DriveRouteQuery(fromAndTo, drivingMode,
				null, null, "");
		// Returns at once; the result arrives in onDriveRouteSearched through the listener that
		// loadData registers before it calls this.
		routeSearch.calculateDriveRouteAsyn(query);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_carposition);
	}

	@Override
	protected void initData() {
		startPoint = new LatLonPoint(30.646646, 104.073516);
		endPoint = new LatLonPoint(30.633223, 104.147680);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void loadData() {
		// The map view gets onCreate before getMap is used, and it receives the saved state so it
		// can restore itself.
		mapView.onCreate(savedInstanceState);

		if (map == null) {
			map = mapView.getMap();
		}
		// The listener is attached before searchRoute runs, so the result is not dropped.
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		searchRoute(startPoint, endPoint);
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {

	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
		// Codes 0, 27 and 32 each have their own message; any other code shows the generic text
		// with the number appended, e.g. code 1802 gives the error_other text followed by 1802.
		if (errorCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				routeResult = result;
				DrivePath drivePath = routeResult.getPaths().get(0);
				// Clearing removes an earlier route and marker, so repeated results do not stack
				// on the map.
				map.clear();
				DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
						this, map, drivePath, routeResult.getStartPos(),
						routeResult.getTargetPos());
				drivingRouteOverlay.removeFromMap();
				drivingRouteOverlay.addToMap();
				// Moves the camera so the whole route fits on screen.
				drivingRouteOverlay.zoomToSpan();
				// Added after clear so the marker is not wiped with the old overlays.
				addMarker(MARKER_LATLNG);
			} else {
				ToastUtil.show(CarpositionActivity.this, R.string.no_result);
			}
		} else if (errorCode == 27) {
			ToastUtil.show(CarpositionActivity.this, R.string.error_network);
		} else if (errorCode == 32) {
			ToastUtil.show(CarpositionActivity.this, R.string.error_key);
		} else {
			ToastUtil.show(CarpositionActivity.this,
					getString(R.string.error_other) + errorCode);
		}
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

	}

	@Override
	public void onPause() {
		super.onPause();
		// The map view follows the activity lifecycle, so pause, resume, state saving and destroy
		// are forwarded to it.
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		// Before super, which unbinds the views.
		mapView.onDestroy();
		super.onDestroy();
	}
}
