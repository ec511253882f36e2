// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/** Draws a driving path on the map as one polyline of the path's points, which begin at the start and end at the end. */
public class DrivingRouteOverlay {
	private final AMap map;
	private final List<LatLng> points = new ArrayList<LatLng>();
	private boolean added;

	/**
	 * Start and end are ignored here; the real overlay also marks them on the map.
	 */
	public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start,
			LatLonPoint end) {
		this.map = map;
		for (LatLonPoint p : path.getPolyline()) {
			add(p);
		}
	}

	private void add(LatLonPoint p) {
		points.add(new LatLng(p.getLatitude(), p.getLongitude()));
	}

	public void addToMap() {
		removeFromMap();
		map.addPolyline(points);
		added = true;
	}

	public void removeFromMap() {
		if (added) {
			map.removePolyline(points);
			added = false;
		}
	}

	/** Moves the map's camera to the box around the route's points. */
	public void zoomToSpan() {
		double minLat = Double.MAX_VALUE, minLng = Double.MAX_VALUE;
		double maxLat = -Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
		for (LatLng p : points) {
			minLat = Math.min(minLat, p.latitude);
			maxLat = Math.max(maxLat, p.latitude);
			minLng = Math.min(minLng, p.longitude);
			maxLng = Math.max(maxLng, p.longitude);
		}
		map.setVisibleBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
	}
}
