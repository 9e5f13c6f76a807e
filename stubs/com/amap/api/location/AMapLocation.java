// Stand-in for the AMap location SDK: a fix with the place the "ketaiyeston.location" setting gives.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * Reads "ketaiyeston.location" as "lat,lng[,address[,cityCode]]"; the default is a place in
     * Guiyang. A value without a comma (e.g. "off") gives a failed fix (error 12).
     */
    static AMapLocation fromSetting() {
        AMapLocation loc = new AMapLocation("stand-in");
        String value = System.getProperty("ketaiyeston.location",
                "26.5783,106.7135,贵州省贵阳市南明区中华南路,0851");
        String[] parts = value.split(",", 4);
        if (parts.length < 2) {
            loc.errorCode = 12;
            loc.errorInfo = "location off";
            return loc;
        }
        loc.setLatitude(Double.parseDouble(parts[0].trim()));
        loc.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) {
            loc.address = parts[2].trim();
            String rest = loc.address;
            loc.province = cut(rest, "省", "自治区", "市");
            rest = rest.substring(loc.province.length());
            loc.city = cut(rest, "市", "州", "盟");
            if (loc.city.isEmpty()) {
                loc.city = loc.province;
            } else {
                rest = rest.substring(loc.city.length());
            }
            loc.district = cut(rest, "区", "县", "市");
        }
        if (parts.length > 3) {
            loc.cityCode = parts[3].trim();
        }
        return loc;
    }

    /** The text up to and with the earliest of the given ends, or "" if none occurs. */
    private static String cut(String s, String... ends) {
        String best = "";
        int bestIndex = Integer.MAX_VALUE;
        for (String end : ends) {
            int i = s.indexOf(end);
            if (i >= 0 && i < bestIndex) {
                bestIndex = i;
                best = s.substring(0, i + end.length());
            }
        }
        return best;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * In this stub 1 stands for any successful fix and 0 for a failure, while AMap reports the
     * kind of source that gave each fix.
     */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Always empty in this stub, as are the street and POI name below, while AMap fills them from
     * the fix's address.
     */
    public String getAdCode() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
