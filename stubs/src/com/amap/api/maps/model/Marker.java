// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps.model;

/** A marker on the map; it keeps the options it was added with. */
public final class Marker {
	private final MarkerOptions options;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public LatLng getPosition() {
		return options.getPosition();
	}

	public String getTitle() {
		return options.getTitle();
	}

	public String getSnippet() {
		return options.getSnippet();
	}

	public boolean isDraggable() {
		return options.isDraggable();
	}

	public MarkerOptions getOptions() {
		return options;
	}
}
