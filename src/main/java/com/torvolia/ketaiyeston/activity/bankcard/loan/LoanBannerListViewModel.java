/*
 * Holds the state behind the banner list screen as LiveData: the banner list, a loading flag, two
 * fetched URLs and the latest error. start loads the banners, and each URL method chains service
 * calls and stores either the result or the error. The activity reacts to those values.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoanBannerListViewModel
        extends StateViewModel {

    /**
     * Starts as an empty list, so the layout never sees null before the load finishes.
     */
    private DMutableLiveData<List<Banner>> datas = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);

    private DMutableLiveData<String> puFaBankUrl = new DMutableLiveData<>("");
    private DMutableLiveData<String> BOCMSecurityLinkUrl = new DMutableLiveData<>("");

    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void start() {
        // With no logged-in user no request is made, and the list stays empty.
        if (AppManager.getUserInfo() == null) {
            return;
        }
        AccountService.getBanner(AccountService.BannerType.BANK_BANNER)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(datas::setValue, error::setValue);
    }

    // 获取浦发银行
    public void getPuFaBankUrl(String merCode) {

        // Works in two steps: first it resolves a merchant code from the given code, then it uses
        // that merchant code and the current customer info to get the URL. Storing the URL
        // triggers the activity's observer.
        ShopService.getMerCode(merCode)
                .flatMap(s -> ShopService.getXiaoQianUrl(AppManager.getCgtCustInfo(), s))
                .compose(Singles.status(loading))
                .subscribe(url -> puFaBankUrl.setValue(url),
                        e -> error.setValue(e));
    }

    //获取交通银行链接
    public void getBOCMSecurityLinkUrl(String custCode) {
        // Once a link is stored, later calls return without a request, so only the first
        // successful fetch reaches the service.
        if (!TextUtils.isEmpty(BOCMSecurityLinkUrl.getValue())) {
            return;
        }
        ShopService.getBOCMSecurityLinkUrl(custCode)
                .compose(Singles.status(loading))
                .compose(attachWithProcessing())
                .subscribe(url -> BOCMSecurityLinkUrl.setValue(url),
                        e -> error.postValue(e));
    }

    public DMutableLiveData<String> getPuFaBankUrl() {
        return puFaBankUrl;
    }

    public DMutableLiveData<String> getLinkUrl(){
        return BOCMSecurityLinkUrl;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<List<Banner>> getDatas() {
        return datas;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }

}
