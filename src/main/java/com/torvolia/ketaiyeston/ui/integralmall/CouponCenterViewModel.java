/*
 * Resolves the coupon-centre link. fetchCouponCenterUrl loads the user info, passes its user id to
 * IntegralService.getPointActivityLink and runs the call asynchronously with the base model's
 * processing state attached. It hands the result back as StateLiveData.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class CouponCenterViewModel extends StateViewModel {
    private final IntegralService service = IntegralService.instance();
    //fetch
    StateLiveData<String> fetchCouponCenterUrl(){
        return AccountManager.getInstance()
                .getUserInfo(false).flatMap(clientUser ->
                        service.getPointActivityLink(clientUser.getUserId(),4,2))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }


    public void refresh(){}


}
