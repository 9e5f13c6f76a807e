/*
 * Feeds the points mall: avatar URL, point balance and two sections of exchangeable goods. refresh
 * loads the user, then requests the balance and product types 1 and 2 together. It writes only the
 * parts present in the resulting OptionalTuple3, so an absent part leaves the earlier value in
 * place. fetchGameUrl builds an authorized game URL from a link and the user, passing the current
 * balance. fetchUserPoint reloads only the balance. Errors from refresh and fetchUserPoint are
 * only printed.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.util.OptionalTuple3;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.IntegralGoods;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分商城VM
 */
public class PointMallViewModel extends StateViewModel {

    private MutableLiveData<String> headImgUrl = new MutableLiveData<>();
    /**
     * Seeded with 0, so readers such as startExchange and fetchGameUrl see 0 until a balance
     * arrives.
     */
    private DMutableLiveData<Integer> points = new DMutableLiveData<>(0);
    private DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> pointsGoods = new DMutableLiveData<>(new ArrayList<>());
    private AccountManager accountManager;
    private IntegralService.IntegralApi integralApi;

    public PointMallViewModel() {
        accountManager = AccountManager.getInstance();
        integralApi = IntegralService.instance().api();
    }

    public void refresh() {
        accountManager.getUserInfo(false)
                .doOnSuccess(clientUser -> headImgUrl.postValue(clientUser.getHeadUrl()))
                .flatMap(clientUser ->
                        Singles.zipDelayError(integralApi.getUserPoints(clientUser.getUserId()),
                                integralApi.getShopExchangeProdcuts(clientUser.getAreaId(), 1),
                                integralApi.getShopExchangeProdcuts(clientUser.getAreaId(), 2),
                                OptionalTuple3::new)
                )
                .compose(Singles.async())
                .compose(attachWithLoading())
                .subscribe(tuple3 -> {
                    // The balance changes only when its part of the tuple is present.
                    tuple3.getA().ifPresent(points::setValue);
                    // When both goods parts are absent, the previous sections stay. Otherwise the
                    // list is rebuilt and empty lists are dropped, e.g. non-empty type 1 with
                    // empty type 2 gives one section, and both empty gives an empty list.
                    if (tuple3.getB().isPresent() || tuple3.getC().isPresent()) {
                        List<Pair<String, List<IntegralGoods>>> list = new ArrayList<>();
                        tuple3.getB()
                                .filterNot(List::isEmpty)
                                .ifPresent(s -> list.add(new Pair<>("限时兑换", s)));
                        tuple3.getC()
                                .filterNot(List::isEmpty)
                                .ifPresent(s -> list.add(new Pair<>("热门兑换", s)));
                        pointsGoods.setValue(list);
                    }
                }, Throwable::printStackTrace);
    }

    public StateLiveData<String> fetchGameUrl() {
        // Plain Single.zip: if either the link or the user request fails, the whole URL fetch
        // fails.
        return Single.zip(
                integralApi.getLinkUrl(4, 1),
                accountManager.getUserInfo(false),
                Pair::new
        )
                .flatMap(pair -> integralApi.getAuthorizedPointsConsumeUrl(
                        pair.second.getUserId(),
                        points.getValue(),
                        pair.first
                ))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }

    public void fetchUserPoint() {
        accountManager.getUserInfo(false)
                .doOnSuccess(clientUser -> headImgUrl.postValue(clientUser.getHeadUrl()))
                .flatMap(clientUser -> integralApi.getUserPoints(clientUser.getUserId()))
                .compose(Singles.async())
                .compose(attachWithLoading())
                .subscribe(integer -> points.setValue(integer), Throwable::printStackTrace);
    }

    public DMutableLiveData<Integer> getPoints() {
        return points;
    }

    public MutableLiveData<String> getHeadImgUrl() {
        return headImgUrl;
    }

    public DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> getPointsGoods() {
        return pointsGoods;
    }
}
