/*
 * Data-binding holder for the scan-monitoring list and its total text. Each setter stores the
 * value and then calls notifyPropertyChanged, so bound views refresh.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvolia.ketaiyeston.BR;

import java.util.ArrayList;
import java.util.List;

public class ScanmonitoringModel extends BaseObservable {

    /**
     * This field is public, so assigning it directly skips the notification; use setDatas to
     * update bound views.
     */
    public List<ScanMonitoringEntity> datas = new ArrayList<>();

    public String total;
    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        // generated binding id of "total"
        notifyPropertyChanged(BR.total);
    }

    @Bindable
    public List<ScanMonitoringEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ScanMonitoringEntity> datas) {
        this.datas = datas;
        // generated binding id of "datas"
        notifyPropertyChanged(BR.datas);
    }
}
