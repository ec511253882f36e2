// Stand-in for the AMap route-search SDK (search server client), which is not served: only what the app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

/** One driving path: its points in order and its length in metres. */
public class DrivePath {
	private final List<LatLonPoint> polyline;
	private final float distance;

	public DrivePath(List<LatLonPoint> polyline, float distance) {
		this.polyline = Collections.unmodifiableList(polyline);
		this.distance = distance;
	}

	public List<LatLonPoint> getPolyline() {
		return polyline;
	}

	public float getDistance() {
		return distance;
	}
}
