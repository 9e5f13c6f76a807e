/*
 * Holds the negative-stock-sale flag for the scan settings screen. init copies the AccountManager
 * singleton's value into negativeStockEnable. setNegativeStockEnable logs the new value and stores
 * it through the same manager.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode.scansettings;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.hdl.elog.ELog;

public class ScanSettingsViewModel extends StateViewModel {
    /**
     * Stays false until init runs.
     */
    private final DMutableLiveData<Boolean> negativeStockEnable = new DMutableLiveData<>(false);
    private final AccountManager manager = AccountManager.getInstance();
    public void init() {
        negativeStockEnable.setValue(manager.isNegativeStockSale());
    }

    public void setNegativeStockEnable(boolean isEnable) {
        ELog.e("isEnable="+isEnable);
        manager.enableNegativeStockSale(isEnable);
    }

    public DMutableLiveData<Boolean> getNegativeStockEnable() {
        return negativeStockEnable;
    }
}
