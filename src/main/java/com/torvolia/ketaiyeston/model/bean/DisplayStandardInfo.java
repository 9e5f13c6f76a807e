package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of five String totals and two int fields, name and icon, with plain
 * accessors. total is stored on its own and never computed from the four part totals, so it can
 * differ from their sum.
 */
public class DisplayStandardInfo implements Serializable {
    /**
     * Parse before summing: as Strings, "2" + "3" concatenates to "23".
     */
    private String total;
    private String headTotal;
    private String indoorTotal;
    private String floorCabinetTotal;
    private String backCabinetTotal;
    /**
     * An int, not text; it is returned as stored, and 0 is the default when never set.
     */
    private int name;
    private int icon;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getHeadTotal() {
        return headTotal;
    }

    public void setHeadTotal(String headTotal) {
        this.headTotal = headTotal;
    }

    public String getIndoorTotal() {
        return indoorTotal;
    }

    public void setIndoorTotal(String indoorTotal) {
        this.indoorTotal = indoorTotal;
    }

    public String getFloorCabinetTotal() {
        return floorCabinetTotal;
    }

    public void setFloorCabinetTotal(String floorCabinetTotal) {
        this.floorCabinetTotal = floorCabinetTotal;
    }

    public String getBackCabinetTotal() {
        return backCabinetTotal;
    }

    public void setBackCabinetTotal(String backCabinetTotal) {
        this.backCabinetTotal = backCabinetTotal;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
