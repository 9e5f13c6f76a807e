/*
 * Holds and loads the coupon lists shown by SKYCadActivity. fetchUserCoupons takes the current
 * user's id, requests one kind of coupon card list and publishes a successful result into the
 * LiveData for that kind, which the activity observes. fetchCouponCenterUrl resolves the link
 * behind the coupon center button and returns it as a StateLiveData.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.model.service.CouponService;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserCouponViewModel extends StateViewModel {

    /**
     * There is one LiveData per coupon kind; each holds the latest successful list and has no
     * value until the first one arrives.
     */
    private MutableLiveData<List<CouponInfo>> usedCouponInfoList = new MutableLiveData<>();
    private MutableLiveData<List<CouponInfo>> expriedCouponInfoList = new MutableLiveData<>();
    private MutableLiveData<List<CouponInfo>> unusedCouponInfoList = new MutableLiveData<>();

    private CouponService.CouponApi couponApi = CouponService.instance().api();
    private AccountManager accountManager = AccountManager.getInstance();
    private final IntegralService service = IntegralService.instance();

    /**
     * type is 1 for unused, 2 for used and 3 for expried; any other value still makes a request,
     * but its result is dropped. Responses that are not successful leave the current list
     * unchanged, and thrown errors are only printed. The final observeOn keeps setValue on the
     * main thread, which LiveData.setValue requires.
     */
    public void fetchUserCoupons(String type) {
        accountManager.getUserInfo(false)
                .flatMap(it -> couponApi.getUserCardList(it.getUserId(), "2", type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()))
                .compose(attachWithLoading()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSuccess()) {
                        switch (type) {
                            case "1":
                                unusedCouponInfoList.setValue(it.getData());
                                break;
                            case "2":
                                usedCouponInfoList.setValue(it.getData());
                                break;
                            case "3":
                                expriedCouponInfoList.setValue(it.getData());
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Each call starts a new request and returns a fresh StateLiveData for it, which the caller
     * observes for either the URL or the failure.
     */
    StateLiveData<String> fetchCouponCenterUrl() {
        return AccountManager.getInstance().getUserInfo(false)
                .flatMap(it -> service.getPointActivityLink(it.getUserId(), 4, 2))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }

    public MutableLiveData<List<CouponInfo>> getUsedCouponInfoList() {
        return usedCouponInfoList;
    }

    public MutableLiveData<List<CouponInfo>> getUnusedCouponInfoList() {
        return unusedCouponInfoList;
    }

    public MutableLiveData<List<CouponInfo>> getExpriedCouponInfoList() {
        return expriedCouponInfoList;
    }
}
