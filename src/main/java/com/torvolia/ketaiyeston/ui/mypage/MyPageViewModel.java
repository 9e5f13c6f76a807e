/*
 * Holds the personal page's user, member, check-in and unpaid-order state as LiveData for the
 * fragment to bind. refresh fetches the profile, the member info and a count of unpaid orders
 * together, and posts whichever results are present. The check-in flag is read from
 * AccountManager's local record instead. checkedIn calls the check-in service and, on any result
 * that is not an error, marks today as checked in both in LiveData and in AccountManager.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data.MemberInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.OrderService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.OptionalTuple3;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

public class MyPageViewModel extends StateViewModel {

    private MutableLiveData<ClientUser> user = new MutableLiveData<>();
    private MutableLiveData<MemberInfo> memberInfo = new MutableLiveData<>();
    /**
     * These start at false and 0 so bindings have a value before the first refresh completes.
     */
    private DMutableLiveData<Boolean> hasCheckedInToday = new DMutableLiveData<>(false);
    private DMutableLiveData<Integer> toBePaidOrderNum = new DMutableLiveData<>(0);


    private final AccountManager manager = AccountManager.getInstance();

    void refresh() {
        ClientUser user = AppManager.getUserInfo();
        // The three requests are zipped with delayed errors into optional slots. Only present
        // slots are posted, so an absent one leaves its LiveData at its previous value, and errors
        // are logged.
        Singles.zipDelayError(manager.getUserInfo(true),
                OrderService.getMemberInfo(user.getUserId()),
                fetchToBePaidOrderNum(user.getMobile()),
                OptionalTuple3::new
        ).compose(attachWithProcessing()).subscribe(tuple -> {
            tuple.getA().ifPresent(this.user::setValue);
            tuple.getB().ifPresent(memberInfo::setValue);
            tuple.getC().map(Long::intValue).ifPresent(toBePaidOrderNum::setValue);
        }, LogUtil::i);

        // This is set straight away from AccountManager, without waiting for the requests above.
        hasCheckedInToday.setValue(manager.hasCheckedInToday());
    }

    // 签到
    StateLiveData<Pair<Integer, Integer>> checkedIn() {
        // doOnSuccess and doOnComplete both record the check-in, so a result with or without a
        // value counts; an error records nothing.
        return AccountService.checkedIn(AppManager.getUserInfo().getUserId())
                .doOnSuccess(pair -> setCheckedInToday())
                .doOnComplete(this::setCheckedInToday)
                .compose(attachMwithProcessing())
                .to(Maybes.stateLiveData());
    }

    private Single<Long> fetchToBePaidOrderNum(String mobile) {
        // Counts the entries in the list held by the response pair's first element.
        return OrderService.getCustomerOrders(mobile, "0", null, null, 1)
                .flatMapObservable(pair -> Observable.fromIterable(pair.first))
                .count();
    }

    private void setCheckedInToday() {
        hasCheckedInToday.setValue(true);
        manager.setCheckedInToday();
    }

    public MutableLiveData<ClientUser> getUser() {
        return user;
    }

    public MutableLiveData<MemberInfo> getMemberInfo() {
        return memberInfo;
    }

    public MutableLiveData<Boolean> getHasCheckedInToday() {
        return hasCheckedInToday;
    }

    public DMutableLiveData<Integer> getToBePaidOrderNum() {
        return toBePaidOrderNum;
    }
}
