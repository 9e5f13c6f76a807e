/*
 * Sends a filled-in address to the createOrEditShippingAddress API for the logged-in user and
 * exposes completion as a LiveEvent, with processing state attached through attachCwithProcessing.
 */
package com.torvolia.ketaiyeston.ui.shippingaddressmanage;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.service.UserService;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

/**
 * @description: 收货地址
 */
public class AddOrEditShippingAddressViewModel extends StateViewModel {
    private static final UserService userService = UserService.instance();
    private AccountManager accountManager = AccountManager.getInstance();

    public LiveEvent createOrUpdateAddress(PayOrderAddressInfo address) {
        // The full address is zone name and detail joined with no separator; the seventh argument
        // is left null, while the list screen's deleteAddress sends "0" in that slot.
        return userService.api()
                .createOrEditShippingAddress(
                        accountManager.getLocalUserInfo().getUserId(),
                        address.getZoneName() + address.getDetailAddress(),
                        address.getAddressId(),
                        address.getZoneName(),
                        address.getDetailAddress(),
                        address.getDefaultFlag(),
                        null,
                        address.getUserName(),
                        address.getMobile()
                )
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }
}
