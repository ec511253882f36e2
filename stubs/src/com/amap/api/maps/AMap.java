// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers and polylines added to it, and the bounds the camera was last moved to. */
public class AMap {
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<List<LatLng>> polylines = new ArrayList<List<LatLng>>();
	private LatLng boundsSouthwest;
	private LatLng boundsNortheast;

	public Marker addMarker(MarkerOptions options) {
		// Only the position is kept; the real map also draws the marker's title and icon.
		Marker marker = new Marker(options.getPosition());
		markers.add(marker);
		return marker;
	}

	/** Adds a polyline; the list is the handle to pass to removePolyline. */
	public void addPolyline(List<LatLng> line) {
		polylines.add(line);
	}

	public void removePolyline(List<LatLng> line) {
		polylines.remove(line);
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
		return markers;
	}

	public List<List<LatLng>> getPolylines() {
		return polylines;
	}

	public LatLng getBoundsSouthwest() {
		return boundsSouthwest;
	}

	public LatLng getBoundsNortheast() {
		return boundsNortheast;
	}
}
