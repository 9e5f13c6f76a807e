/*
 * Loads dashboard figures for the union-pay screen and exposes them as LiveData. refresh reads the
 * current user from AppManager and uses the user type code to decide which requests to run. Sales
 * statistics run only for "009", and today's order statistics run for "009" or "002". A skipped
 * request becomes an empty Optional so that the zip can still emit. Each subscribed chain is
 * wrapped by Singles helpers that drive a busy flag, post failures to error, and register the
 * subscription in disposables. The last shop and period filter from querySaleStatistics is kept,
 * so a later refresh reuses it.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Optional;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.data.OrderStat;
import com.torvolia.ketaiyeston.model.data.PeriodType;
import com.torvolia.ketaiyeston.model.data.SaleStat;
import com.torvolia.ketaiyeston.model.data.ShopType;
import com.torvolia.ketaiyeston.model.data.UserType;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.OrderService;
import com.torvolia.ketaiyeston.model.service.response.MobileWorkResponse;
import com.torvolia.ketaiyeston.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustInfoMangeBean;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.google.common.collect.Iterables;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class UnionPayViewModel extends ViewModel {
    /**
     * Busy flag for the single-purpose queries; refresh drives loading instead, so the two
     * indicators can differ.
     */
    private final DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);

    private final MutableLiveData<UserType> userType = new MutableLiveData<>();

    private final MutableLiveData<String> userTypeStr = new MutableLiveData<>();
    private final DMutableLiveData<Boolean> authorized = new DMutableLiveData<>(false);
    private final MutableLiveData<OrderStat> orderStat = new MutableLiveData<>();
    private final DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private final MutableLiveData<SaleStat> saleStat = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    /**
     * Filter used by refresh until querySaleStatistics replaces it.
     */
    private ShopType shopType = ShopType.direct;
    private PeriodType periodType = PeriodType.year;

    void start() {
        refresh();
    }

    public void refresh() {
        userType.setValue(AppManager.getUserInfo().getUserType2());

        userTypeStr.setValue(AppManager.getUserInfo().getUserType());
        refreshCgtInfo();
        ClientUser userInfo = AppManager.getUserInfo();
        // Example: for user type "002", ss is an empty Optional and no sales request is made,
        // while os still fetches order statistics.
        Single<Optional<SaleStat>> ss = "009".equals(userTypeStr.getValue()) ? OrderService.getSaleStatistics(shopType, periodType).map(SaleStat -> Optional.of(SaleStat))
                : Single.just(Optional.empty());
        Single<Optional<OrderStat>> os = ("009".equals(userTypeStr.getValue()) || "002".equals(userTypeStr.getValue())) ?
                OrderService.getTodayOrderStatForCustomerManager(userInfo.getMobile(), userInfo.getUserType()).map(OrderStat -> Optional.of(OrderStat)) : Single.just(Optional.empty());
        // zip emits only after both sides succeed; if either one fails, error is set and neither
        // LiveData is updated.
        Single.zip(
                ss,
                os, Pair::new)
                .compose(Singles.status(loading))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .subscribe(p -> {
                    // A LiveData is set only when its Optional has a value, so a skipped request
                    // leaves that LiveData's previous value in place.
                    p.first.ifPresent(saleStat::setValue);
                    p.second.ifPresent(orderStat::setValue);
                }, LogUtil::i);
    }

    public void refreshCgtInfo() {
        // True only when the stored customer info and its cust code are both non-null.
        boolean isCgtInfoOK = AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null;
        authorized.setValue(isCgtInfoOK);
    }

    /**
     * Stores the filter before the request starts, so a later refresh uses the same shop and
     * period even if this query fails.
     */
    void querySaleStatistics(ShopType shopType, PeriodType periodType) {
        this.shopType = shopType;
        this.periodType = periodType;

        OrderService.getSaleStatistics(shopType, periodType)
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .subscribe(saleStat::setValue, LogUtil::i);
    }

    void getIsVisavle() {
        OrderService.getIsVisableData(AppManager.getUserInfo().getUserId())
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables));
    }

    /**
     * Fails with OrderNotPayException unless pmtStatus is "1". It then looks up the header order
     * between two yyyyMMdd dates, parsed from the first day of last month and from a date
     * DateDistance derives from today. Only the first result is used, so an empty list ends in
     * error.
     */
    StateLiveData<MyOrder> requestOrderDetail(String orderId) {
        return OrderService.getCustomerOrder(orderId)
                .flatMap(o -> {
                    if (!"1".equals(o.getPmtStatus())) {
                        return Single.error(new OrderNotPayException());
                    }

                    String date = DateUtil.getFirstDayOfLastMonth();
                    String currentDate = DateDistance.getCurrentDate();
                    String datel = DateDistance.getSpecified2DayAfter(currentDate);
                    return OrderService.getHeaderOrder(orderId, LocalDateTime.parse(date, DateTimeFormat.forPattern("yyyyMMdd")), LocalDateTime.parse(datel, DateTimeFormat.forPattern("yyyyMMdd")));
                })
                .map(ol -> ol.get(0))
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .to(Singles.stateLiveData());
    }

    /**
     * A failed delivery-task lookup becomes an empty Optional and yields false without reaching
     * error. A present response is stored in AppManager before the check, and the result is true
     * only if some entry has status "1".
     */
    LiveData<Boolean> checkHasLogisticsOrder(String orderId) {
        return OrderService.getDeliveryTasks(orderId)
                .map(Optional::ofNullable)
                .onErrorReturnItem(Optional.empty())
                .doOnSuccess(ol -> {
                    if (ol.isPresent()) {
                        AppManager.putBigTaskBean(ol.get());
                    }
                })
                .flatMap(ol -> {
                    if (ol.isPresent() && ol.get().getData() != null) {
                        return Single.just(Iterables.tryFind(ol.get().getData(), o -> "1".equals(o.getStatus())).isPresent());
                    }
                    return Single.just(false);
                })
                .compose(Singles.error(error))
                .compose(Singles.status(processing))
                .compose(Singles.dispose(disposables))
                .to(Singles.liveData());
    }

    /**
     * These helpers return Singles that subscribe on the io scheduler and deliver on the main
     * thread. They are not added to disposables, so the caller has to subscribe to them and
     * dispose of them.
     */
    Single<SaleManInfoResponse> getSaleCodeByPhone() {
        ClientUser userInfo = AppManager.getUserInfo();
        return ApiService.instance().api()
                .getSlsmanInfo(userInfo.getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    Single<CustInfoMangeBean> getBasicInfo(JSONObject jsonObject) {
        return ApiNewInfoService.instance().api()
                .getBasicInfo(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    Single<SaleManInfoResponse> getManagerByMobile(JSONObject jsonObject) {
        return ApiNewInfoService.instance().api()
                .getManagerByMobile(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    Single<MobileWorkResponse> getMobileWorkUrl(String urlType, String sign) {
        ClientUser userInfo = AppManager.getUserInfo();
        return ApiService.instance().api()
                .getMobileWorkUrl(urlType,userInfo.getUserId(),sign, userInfo.getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    /**
     * These getters return the mutable LiveData itself, so observers outside the class can also
     * write to it.
     */
    MutableLiveData<Boolean> getProcessing() {
        return processing;
    }

    public MutableLiveData<UserType> getUserType() {
        return userType;
    }

    public MutableLiveData<Boolean> getAuthorized() {
        return authorized;
    }

    public MutableLiveData<OrderStat> getOrderStat() {
        return orderStat;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<SaleStat> getSaleStat() {
        return saleStat;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<String> getUserTypeStr() {
        return userTypeStr;
    }

    /**
     * A marker type that lets error observers use instanceof to tell an unpaid order apart from
     * other failures.
     */
    static class OrderNotPayException extends Throwable {
    }
}
