/*
 * Bundles a type code, lists of FirstEntity, SecondEntity and ThreeEntity, a MapIndexEntity and a
 * list of ScanMonitoringEntity into one object, which ScanMonitoringEvent carries. Every field
 * starts null, and every setter just stores the reference it gets without calling
 * notifyPropertyChanged, so views bound to it are not told of changes even though it extends
 * BaseObservable.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;

import java.util.List;

public class DataListEntity extends BaseObservable {
    /**
     * Stored as given; no value range is checked here.
     */
    private int type;
    private List<ThreeEntity> threeList;
    private List<SecondEntity> secondList;
    private List<FirstEntity> fristList;
    private MapIndexEntity entity;
    private List<ScanMonitoringEntity> mDataList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ThreeEntity> getThreeList() {
        return threeList;
    }

    public void setThreeList(List<ThreeEntity> threeList) {
        this.threeList = threeList;
    }

    public List<SecondEntity> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<SecondEntity> secondList) {
        this.secondList = secondList;
    }

    public List<FirstEntity> getFristList() {
        return fristList;
    }

    public void setFristList(List<FirstEntity> fristList) {
        this.fristList = fristList;
    }

    public MapIndexEntity getEntity() {
        return entity;
    }

    public void setEntity(MapIndexEntity entity) {
        this.entity = entity;
    }

    public List<ScanMonitoringEntity> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<ScanMonitoringEntity> mDataList) {
        this.mDataList = mDataList;
    }
}
