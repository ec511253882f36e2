// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
	private final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}

	/** Hue of the default marker icon this descriptor stands for. */
	public float getHue() {
		return hue;
	}
}
