// Stand-in for the AMap route-search SDK (search server client), which is not served: only what the app calls.
package com.amap.api.services.route;

public class BusRouteResult {
}
