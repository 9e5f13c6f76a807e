/*
 * Event that carries one DataListEntity, given at construction and replaceable with setEntity; it
 * keeps the reference as passed.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import com.torvolia.ketaiyeston.util.eventbus.BaseEvent;

public class ScanMonitoringEvent extends BaseEvent {
    private DataListEntity entity;

    public DataListEntity getEntity() {
        return entity;
    }

    public void setEntity(DataListEntity entity) {
        this.entity = entity;
    }

    public ScanMonitoringEvent(DataListEntity entity) {
        this.entity = entity;
    }

}
