// Stand-in for the AMap route-search SDK (search server client), which is not served: only what the app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** One driving path: its points in order. */
public class DrivePath {
	private final List<LatLonPoint> polyline;

	public DrivePath(List<LatLonPoint> polyline) {
		this.polyline = polyline;
	}

	public List<LatLonPoint> getPolyline() {
		return polyline;
	}
}
