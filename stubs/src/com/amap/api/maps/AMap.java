// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the markers and polylines added to it, and the bounds the camera was last moved to. */
public class AMap {
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<List<LatLng>> polylines = new ArrayList<List<LatLng>>();
	private LatLng boundsSouthwest;
	private LatLng boundsNortheast;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	/** Adds a polyline; the returned list is the handle to pass to removePolyline. */
	public List<LatLng> addPolyline(List<LatLng> points) {
		List<LatLng> line = Collections.unmodifiableList(new ArrayList<LatLng>(points));
		polylines.add(line);
		return line;
	}

	public void removePolyline(List<LatLng> line) {
		for (int i = 0; i < polylines.size(); i++) {
			if (polylines.get(i) == line) {
				polylines.remove(i);
				return;
			}
		}
	}

	/** Removes every marker and polyline; the camera stays where it is. */
	public void clear() {
		markers.clear();
		polylines.clear();
	}

	/** Moves the camera so the visible area is the given box. */
	public void setVisibleBounds(LatLng southwest, LatLng northeast) {
		boundsSouthwest = southwest;
		boundsNortheast = northeast;
	}

	public List<Marker> getMarkers() {
		return Collections.unmodifiableList(markers);
	}

	public List<List<LatLng>> getPolylines() {
		return Collections.unmodifiableList(polylines);
	}

	/** Southwest corner of the visible bounds, or null if the camera was never moved to bounds. */
	public LatLng getBoundsSouthwest() {
		return boundsSouthwest;
	}

	public LatLng getBoundsNortheast() {
		return boundsNortheast;
	}

	public boolean hasVisibleBounds() {
		return boundsSouthwest != null && boundsNortheast != null;
	}

	/** Centre of the visible bounds, or null if none were set. */
	public LatLng getCameraCenter() {
		if (!hasVisibleBounds()) {
			return null;
		}
		return new LatLng((boundsSouthwest.latitude + boundsNortheast.latitude) / 2,
				(boundsSouthwest.longitude + boundsNortheast.longitude) / 2);
	}
}
