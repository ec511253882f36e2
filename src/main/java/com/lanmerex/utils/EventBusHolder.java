package com.lanmerex.utils;

import com.squareup.otto.Bus;

/**
 * The app's one event bus.
 */
public class EventBusHolder {
    /**
     * Created once per process, so every poster and subscriber shares this one instance.
     */
    private static final Bus BUS = new Bus();

    public static Bus getBus() {
        return BUS;
    }
}
