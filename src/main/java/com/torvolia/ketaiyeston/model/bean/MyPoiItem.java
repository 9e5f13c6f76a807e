/*
 * Pairs an AMap services PoiItem with a checd boolean that starts false and changes only through
 * setChecd.
 */
package com.torvolia.ketaiyeston.model.bean;

import com.amap.api.services.core.PoiItem;
import java.io.Serializable;

public class MyPoiItem implements Serializable {
    private boolean checd;
    /**
     * Java serialization of this object also writes poiItem. It succeeds only if that object's
     * class is serializable, or if the field is null.
     */
    private PoiItem poiItem;

    public boolean isChecd() {
        return checd;
    }

    public void setChecd(boolean checd) {
        this.checd = checd;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
