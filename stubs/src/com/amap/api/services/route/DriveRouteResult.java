// Stand-in for the AMap route-search SDK (search server client), which is not served: only what the app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveRouteResult {
	private final LatLonPoint startPos;
	private final LatLonPoint targetPos;
	private final List<DrivePath> paths;
	private final RouteSearch.DriveRouteQuery query;

	public DriveRouteResult(RouteSearch.DriveRouteQuery query, LatLonPoint startPos,
			LatLonPoint targetPos, List<DrivePath> paths) {
		this.query = query;
		this.startPos = startPos;
		this.targetPos = targetPos;
		this.paths = paths;
	}

	public List<DrivePath> getPaths() {
		return paths;
	}

	public LatLonPoint getStartPos() {
		return startPos;
	}

	public LatLonPoint getTargetPos() {
		return targetPos;
	}

	public RouteSearch.DriveRouteQuery getDriveQuery() {
		return query;
	}
}
