// Stand-in for the AMap route SDK: a walking path (the stand-in finds none).
package com.amap.api.services.route;

public class WalkPath {
}
