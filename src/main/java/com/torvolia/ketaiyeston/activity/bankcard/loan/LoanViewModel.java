/*
 * Keeps LiveData for a credit summary, a toast message and an enable flag, and answers two
 * visibility checks from the customer's org code. getXiaoQianCredit fetches a credit limit and
 * merges the amount and status into the current summary. Failures are turned into toast text.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data.YunXinInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XiaoQianService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoanViewModel extends BaseViewModel {

    /**
     * Its initial value comes from Constants.IS_XIAOQIAN_OPEN.
     */
    private DMutableLiveData<Boolean> isYunlianEnable = new DMutableLiveData<>(Constants.IS_XIAOQIAN_OPEN);

    private MutableLiveData<YunXinInfo> yunXinInfo = new MutableLiveData<>();

    private MutableLiveData<String> toast = new MutableLiveData<>();

    public void getXiaoQianCredit(String originCode) {

        XiaoQianService.getCreditLimit(AppManager.getCgtCustInfo(), originCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(microCreditResponse -> {
                    YunXinInfo info;
                    // Reuses the current summary object, so fields set elsewhere survive and only
                    // the limit and status are overwritten.
                    if (yunXinInfo.getValue() == null) {
                        info = new YunXinInfo();
                    } else {
                        info = yunXinInfo.getValue();
                    }
                    info.setActLmt(microCreditResponse.getActLmt());
                    info.setActStatus(microCreditResponse.getActStatus());
                    yunXinInfo.postValue(info);
                }, throwable -> {
                    // A SimpleHttpException shows its own message. Any other failure shows a
                    // generic network-error text.
                    if (throwable instanceof SimpleHttpException) {
                        toast.setValue(throwable.getMessage());
                    } else {
                        toast.setValue("网络异常");
                    }
                });
    }

    public MutableLiveData<String> getToast() {
        return toast;
    }

    public MutableLiveData<YunXinInfo> getYunXinInfo() {
        return yunXinInfo;
    }

    public DMutableLiveData<Boolean> getIsYunlianEnable() {
        return isYunlianEnable;
    }

    /**
     * Returns true only for org code "11520401". It requires customer info with a non-null org
     * code.
     */
    public boolean setVisiable(){
        String orgCode = AppManager.getCgtCustInfo().getOrgCode();
        if (orgCode.equals("11520401")){
            return true;
        }
        return false;
    }
    /**
     * Returns false for "11520401" and "11520201", and true for any other org code.
     */
    public boolean setYYTVisable(){
        String orgCode = AppManager.getCgtCustInfo().getOrgCode();
        if (orgCode.equals("11520401")){
            return false;
        }else if(orgCode.equals("11520201")){
            return false;
        }
        return true;
    }
}
