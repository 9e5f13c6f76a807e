/*
 * A Serializable wrapper around one ArrayList of RevenueDataInfo rows, held by reference and null
 * until set.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryRevenueDataInfo implements Serializable {
    private ArrayList<RevenueDataInfo> mData;

    public ArrayList<RevenueDataInfo> getmData() {
        return mData;
    }

    public void setmData(ArrayList<RevenueDataInfo> mData) {
        this.mData = mData;
    }
}
