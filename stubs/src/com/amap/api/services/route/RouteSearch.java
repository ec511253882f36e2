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
	public static final int PATH_SEGMENTS = 4;

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int errorCode);

		void onDriveRouteSearched(DriveRouteResult result, int errorCode);

		void onWalkRouteSearched(WalkRouteResult result, int errorCode);
	}

	public static class FromAndTo {
		private final LatLonPoint from;
		private final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}

		public LatLonPoint getFrom() {
			return from;
		}

		public LatLonPoint getTo() {
			return to;
		}
	}

	public static class DriveRouteQuery {
		private final FromAndTo fromAndTo;
		private final int mode;
		private final List<LatLonPoint> passedBy;
		private final List<List<LatLonPoint>> avoidPolygons;
		private final String avoidRoad;

		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
			this.mode = mode;
			this.passedBy = passedBy;
			this.avoidPolygons = avoidPolygons;
			this.avoidRoad = avoidRoad;
		}

		public FromAndTo getFromAndTo() {
			return fromAndTo;
		}

		public int getMode() {
			return mode;
		}

		public List<LatLonPoint> getPassedByPoints() {
			return passedBy;
		}

		public List<List<LatLonPoint>> getAvoidpolygons() {
			return avoidPolygons;
		}

		public String getAvoidRoad() {
			return avoidRoad;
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
		LatLonPoint from = query.getFromAndTo().getFrom();
		LatLonPoint to = query.getFromAndTo().getTo();
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		for (int i = 0; i <= PATH_SEGMENTS; i++) {
			double f = (double) i / PATH_SEGMENTS;
			points.add(new LatLonPoint(
					from.getLatitude() + (to.getLatitude() - from.getLatitude()) * f,
					from.getLongitude() + (to.getLongitude() - from.getLongitude()) * f));
		}
		DrivePath path = new DrivePath(points, (float) metres(from, to));
		return new DriveRouteResult(query, from, to, Collections.singletonList(path));
	}

	/** Great-circle distance in metres. */
	private static double metres(LatLonPoint a, LatLonPoint b) {
		double lat1 = Math.toRadians(a.getLatitude());
		double lat2 = Math.toRadians(b.getLatitude());
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
