// Stand-in for the AMap route-search SDK (search server client), which is not served: only what the app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers every driving query with one straight path from start to end, error code 0. */
public class RouteSearch {
	/** Number of segments the straight path is split into. */
	private static final int PATH_SEGMENTS = 4;

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int errorCode);

		void onDriveRouteSearched(DriveRouteResult result, int errorCode);

		void onWalkRouteSearched(WalkRouteResult result, int errorCode);
	}

	public static class FromAndTo {
		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	/** Only the start and end are used; the mode, waypoints and avoided areas are not. */
	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;

		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	/** Posts the result to the main looper; the listener set at answer time receives it. */
	public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
		// The real client asks the route server and can report failure; this stub answers every
		// query without one.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onDriveRouteSearched(search(query), 0);
				}
			}
		});
	}

	private static DriveRouteResult search(DriveRouteQuery query) {
		LatLonPoint from = query.fromAndTo.from;
		LatLonPoint to = query.fromAndTo.to;
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		for (int i = 0; i <= PATH_SEGMENTS; i++) {
			double f = (double) i / PATH_SEGMENTS;
			points.add(new LatLonPoint(
					from.getLatitude() + (to.getLatitude() - from.getLatitude()) * f,
					from.getLongitude() + (to.getLongitude() - from.getLongitude()) * f));
		}
		return new DriveRouteResult(from, to, Collections.singletonList(new DrivePath(points)));
	}
}
