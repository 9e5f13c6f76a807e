package com.torvolia.ketaiyeston.activity.shoptoc;

import com.greendao.dblib.bean.NearbyShops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of the nearby shops: the shops nearest first.
 */
public class MainShopActivity {

    /** A new list of the shops, nearest first; the given list is left as it is. */
    public static List<NearbyShops> distanceSorting(List<NearbyShops> shops) {
        List<NearbyShops> sorted = new ArrayList<>(shops);
        Collections.sort(sorted, Comparator.comparingInt(NearbyShops::getDistance));
        return sorted;
    }
}
