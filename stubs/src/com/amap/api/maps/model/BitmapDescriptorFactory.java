// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		// The hue is ignored here; the real factory tints the default marker.
		return new BitmapDescriptor();
	}
}
