// Stand-in for the AMap route SDK: a route answer (never produced by the stand-in).
package com.amap.api.services.route;

public class BusRouteResult {
}
