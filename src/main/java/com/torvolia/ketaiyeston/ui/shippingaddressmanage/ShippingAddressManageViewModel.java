/*
 * Holds the user's shipping addresses in LiveData and keeps them in step with server calls.
 * refresh replaces the whole list; toggleDefault and deleteAddress call
 * createOrEditShippingAddress with the address id and one changed field, then patch the cached
 * list instead of reloading.
 */
package com.torvolia.ketaiyeston.ui.shippingaddressmanage;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.service.UserService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressManageViewModel extends StateViewModel {
    /**
     * Seeded with an empty list so getValue has a list before the first refresh returns.
     */
    private MutableLiveData<List<PayOrderAddressInfo>> addresses =
            new DMutableLiveData<>(new ArrayList<>());
    private UserService userService = UserService.instance();
    /**
     * Read once when the view model is created, so every call uses that user.
     */
    private final String userId = AccountManager.getInstance().getLocalUserInfo().getUserId();

    public void refresh() {
        // Success replaces the list; failures go to error and leave the list unchanged.
        userService.api()
                .getShippingAddresses(userId)
                .compose(Singles.async())
                .compose(attachWithLoading())
                .subscribe(addresses::setValue, error::setValue);
    }

    LiveEvent toggleDefault(PayOrderAddressInfo address, boolean toDefault) {
        return userService.api()
                .createOrEditShippingAddress(userId, null, address.getAddressId(), null,
                        null, toDefault ? "1" : "0", null, null, null)
                .doOnComplete(() -> {
                    //大于1个地址，切换默认地址同时需设置其他地址非默认
                    if (toDefault)
                        addresses.postValue(Stream.of(addresses.getValue())
                                .map(addr -> {
                                    // Making one default clears all others: with three addresses
                                    // and the second toggled on, the flags become "0", "1", "0".
                                    // Matching is by identity, so address must be an object from
                                    // this list.
                                    addr.setDefaultFlag(addr == address ? "1" : "0");
                                    return addr;
                                })
                                .toList());
                    else {
                        // Turning default off touches only this address; the same list is posted
                        // again to notify observers.
                        address.setDefaultFlag("0");
                        addresses.postValue(addresses.getValue());
                    }
                })
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    public void deleteAddress(PayOrderAddressInfo address) {
        // Sends "0" in the seventh slot, the only change besides the id; on success the address is
        // dropped from the cached list.
        userService.api()
                .createOrEditShippingAddress(userId, null, address.getAddressId(),
                        null, null, null, "0", null, null)
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .subscribe(() -> {
                    List<PayOrderAddressInfo> data = addresses.getValue();
                    // Skipped when the address is no longer in the cached list.
                    if (data.contains(address)) {
                        data.remove(address);
                        addresses.setValue(data);
                    }
                });
    }

    public MutableLiveData<List<PayOrderAddressInfo>> getAddresses() {
        return addresses;
    }

}
