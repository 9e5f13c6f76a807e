/*
 * Exposes one LiveData slot holding a CgtCustInfo, which starts empty and is set and read by other
 * code.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public class OrderGoodsMainViewModel extends BaseViewModel {

    private MutableLiveData<CgtCustInfo> cgtCustInfo = new MutableLiveData<>();

    public MutableLiveData<CgtCustInfo> getCgtCustInfo() {
        return cgtCustInfo;
    }

}
