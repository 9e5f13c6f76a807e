// Stand-in for the AMap search SDK: a geocode answer (never produced by the stand-in).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
