/*
 * Holds three strings, isExp, scanShop and nonScanShop, all null until set. It extends
 * java.util.Observable, but the setters never call setChanged or notifyObservers, so registered
 * observers get no update when a value changes.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import java.util.Observable;

public class MapIndexEntity extends Observable {
    private String isExp;
    private String scanShop;
    private String nonScanShop;

    public String getIsExp() {
        return isExp;
    }

    public void setIsExp(String isExp) {
        this.isExp = isExp;
    }

    public String getScanShop() {
        return scanShop;
    }

    public void setScanShop(String scanShop) {
        this.scanShop = scanShop;
    }

    public String getNonScanShop() {
        return nonScanShop;
    }

    public void setNonScanShop(String nonScanShop) {
        this.nonScanShop = nonScanShop;
    }
}
