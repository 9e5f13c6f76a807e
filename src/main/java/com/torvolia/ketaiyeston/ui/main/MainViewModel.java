/*
 * Backs the main screen with three pieces of state: a hasShop flag exposed for observers, a game
 * link fetched through the current user's id on each call, and a security link URL loaded for an
 * order number.
 */
package com.torvolia.ketaiyeston.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class MainViewModel extends StateViewModel {

    /**
     * Starts as an empty string; getBOCMSecurityLinkUrl replaces it with the fetched link, and
     * getLinkUrl exposes it.
     */
    private DMutableLiveData<String> BOCMSecurityLinkUrl = new DMutableLiveData<>("");
    private MutableLiveData<Boolean> hasShop =new MutableLiveData<>();




    public MutableLiveData<Boolean> getHasShop() {
        return hasShop;
    }

    /**
     * Uses the same point-activity link call as the coupon center in UserCouponViewModel, with 1
     * instead of 2 as the last argument, and returns a fresh StateLiveData on each call.
     */
    StateLiveData<String> fetchGameUrl(){
        return  AccountManager.getInstance().getUserInfo(false)
                .flatMap(it-> IntegralService.instance().getPointActivityLink(it.getUserId(),4,1))
                .compose(Singles.async()).compose(attachWithProcessing()).to(Singles.stateLiveData());
    }

    /**
     * Singles.status drives StateViewModel's loading state during the request; a success is
     * written with setValue, and errors go to the error LiveData through postValue.
     */
    public void getBOCMSecurityLinkUrl(String orderNo) {
        ShopService.getBOCMSecurityLinkUrl(orderNo)
                .compose(Singles.status(loading))
                .compose(attachWithProcessing())
                .subscribe(it -> BOCMSecurityLinkUrl.setValue(it), error::postValue);
    }


    public DMutableLiveData<String> getLinkUrl() {
        return BOCMSecurityLinkUrl;
    }
}
