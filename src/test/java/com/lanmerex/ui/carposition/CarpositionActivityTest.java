/*
 * Checks the vehicle map screen. Opened from a parent's main list, it must draw one route line,
 * fit the map to the route's corners and place the marker at its fixed point. Each route-search
 * error code must produce its own toast, with unknown codes showing the code itself. The map view
 * must also follow the activity through resume, pause, state saving, recreation and destruction.
 */
package com.lanmerex.ui.carposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DriveRouteResult;
import com.lanmerex.R;
import com.lanmerex.ServerTestCase;
import com.lanmerex.ui.login.LoginActivityTest;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CarpositionActivityTest extends ServerTestCase {

    @Test
    public void drawsTheRouteZoomsToItAndMarksTheCar() throws Exception {
        Activity main = LoginActivityTest.loginToMain(0, "13800000002", 0);
        // Row 2 of this parent's main list opens the car position screen.
        shadowOf((ListView) main.findViewById(R.id.list_view)).performItemClick(2);
        AMap map = ((CarpositionActivity) next(main)).mapView.getMap();
        assertEquals(1, map.getPolylines().size());
        assertEquals(new LatLng(30.633223, 104.073516), map.getBoundsSouthwest());
        assertEquals(new LatLng(30.646646, 104.147680), map.getBoundsNortheast());
        assertEquals(CarpositionActivity.MARKER_LATLNG, map.getMarkers().get(0).getPosition());
    }

    @Test
    public void failedSearchesToast() {
        CarpositionActivity activity = Robolectric.buildActivity(CarpositionActivity.class).setup().get();
        Object[][] answers = { { 0, "没有找到路线" }, { 27, "网络错误" }, { 32, "key验证无效" },
                { 1802, "未知错误，错误码：1802" } };
        for (Object[] answer : answers) {
            // An empty result is sent with each code in turn; 1802 has no message of its own, so
            // the fallback text names it.
            activity.onDriveRouteSearched(new DriveRouteResult(null, null, Collections.emptyList()),
                    (Integer) answer[0]);
            assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void mapViewFollowsTheActivity() {
        ActivityController<CarpositionActivity> controller =
                Robolectric.buildActivity(CarpositionActivity.class).setup();
        assertTrue(controller.get().mapView.isResumed());
        assertFalse(controller.pause().get().mapView.isResumed());
        Bundle state = new Bundle();
        // Saving state must pass through to the map view, which marks the bundle.
        controller.saveInstanceState(state);
        assertTrue(state.getBoolean(MapView.SAVED_STATE_KEY));
        // Recreation builds a new activity, so its map view is read again before checking that it
        // was restored.
        MapView view = controller.resume().recreate().get().mapView;
        assertTrue(view.isRestored());
        controller.destroy();
        assertTrue(view.isDestroyed());
    }
}
