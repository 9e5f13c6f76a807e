/*
 * Exposes the saved scan records as LiveData and reloads them from the local table when asked.
 */
package com.torvolia.ketaiyeston.ui.makestock;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;

import java.util.ArrayList;
import java.util.List;

public class ScanStockViewModel extends StateViewModel {
    /**
     * Starts as an empty list, so observers never see null at first.
     */
    private MutableLiveData<List<ScanCountProductInfo>> productInfos = new DMutableLiveData<>(new ArrayList<>());

    public void refresh() {
        List<ScanCountProductInfo> productInfoList = ScanCountProductInfoDaoInstance.getInstance().getScanCountProductInfoList();
        // A null or empty result is turned into a new empty list before posting.
        if (productInfoList == null || productInfoList.size() == 0) {
            productInfoList = new ArrayList<>();
        }
        // postValue lets refresh run off the main thread; observers get the list on a later
        // main-thread pass.
        productInfos.postValue(productInfoList);
    }

    public MutableLiveData<List<ScanCountProductInfo>> getProductInfos() {
        return productInfos;
    }


}
