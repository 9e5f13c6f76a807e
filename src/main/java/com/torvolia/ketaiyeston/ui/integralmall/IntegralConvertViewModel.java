/*
 * Loads the two inputs for a points-exchange screen: the user's default address and the list of
 * pickup shops. Each comes from its own Single, is observed on the main thread, and is written
 * into a LiveData. Both requests are passed through the same loading flag and the same error
 * LiveData, so an error observer cannot tell which request failed. titleInfo and isSelfGet are not
 * written here; views read and set them through the getters.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class IntegralConvertViewModel extends ViewModel {
    MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();
    MutableLiveData<Boolean> isSelfGet = new MutableLiveData<>();
    MutableLiveData<PayOrderAddressInfo> addressInfo = new MutableLiveData<>();
    /**
     * Shared by both requests started in loadData.
     */
    MutableLiveData<Boolean> loading = new MutableLiveData<>();
    MutableLiveData<Throwable> error = new MutableLiveData<>();
    MutableLiveData<List<ShopsInfo>> shopInfoList = new MutableLiveData<>();

    /**
     * Starts both requests without waiting for either, so the address and the shop list can arrive
     * in either order.
     */
    public void loadData() {
        getDefaultAddress();
        getPickShopList();
    }

    public void getDefaultAddress() {
        // observeOn the main thread is required because LiveData.setValue may only be called
        // there.
        AccountService.getDefaultAddress()
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressInfo::setValue, error::setValue);
    }

    public void getPickShopList() {
        IntegralService.getPickupShopList()
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopInfoList::setValue, error::setValue);
    }

    public MutableLiveData<PayOrderAddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public MutableLiveData<Boolean> getIsSelfGet() {
        return isSelfGet;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return titleInfo;
    }

    public MutableLiveData<List<ShopsInfo>> getShopInfoList() {
        return shopInfoList;
    }
}
