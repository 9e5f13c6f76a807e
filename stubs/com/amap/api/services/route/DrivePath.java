// Stand-in for the AMap route SDK: a driving path (the stand-in finds none).
package com.amap.api.services.route;

public class DrivePath {
}
