// Stand-in for the AMap map SDK (map renderer), which is not served: only what the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Draws nothing; it records the lifecycle calls the activity forwards to it. */
public class MapView extends FrameLayout {
	/** Key that onSaveInstanceState writes (true) into the bundle. */
	public static final String SAVED_STATE_KEY = "com.amap.api.maps.MapView.saved";

	private final AMap map = new AMap();
	private boolean resumed;
	private boolean restored;
	private boolean destroyed;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void onCreate(Bundle savedInstanceState) {
		restored = savedInstanceState != null && savedInstanceState.getBoolean(SAVED_STATE_KEY);
	}

	public void onResume() {
		resumed = true;
	}

	public void onPause() {
		resumed = false;
	}

	public void onDestroy() {
		destroyed = true;
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(SAVED_STATE_KEY, true);
	}

	public AMap getMap() {
		return map;
	}

	public boolean isResumed() {
		return resumed;
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	/** True if onCreate got a bundle written by onSaveInstanceState. */
	public boolean isRestored() {
		return restored;
	}
}
