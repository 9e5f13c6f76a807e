/*
 * Backs the settings screen with two boolean LiveData toggles and a product-cache reload. init
 * gives each toggle its first value, then watches it and acts only on later distinct changes.
 * Auto-in-stock changes are saved to the server and rolled back if the save fails;
 * payment-password changes go straight to the account manager. clearCache checks the stored
 * customer credentials, fetches that customer's product list and caches it, and init also stores
 * the shop's pay types in the local database.
 */
package com.torvolia.ketaiyeston.ui.systemsetting;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.CustManager;
import com.torvolia.ketaiyeston.model.bean.CgtProductBase;
import com.torvolia.ketaiyeston.model.data.UserSetting;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ProductService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.model.service.UserService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.util.rx.Observables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.google.common.base.Supplier;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class SystemSettingViewModel extends StateViewModel {

    /**
     * Its first value comes from the server in init; each later distinct value set by the UI is
     * saved through userService.
     */
    public final MutableLiveData<Boolean> autoInStockEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentPasswordEnabled = new MutableLiveData<>();

    private final UserService userService = UserService.instance();
    private final AccountManager manager = AccountManager.getInstance();
    private final ShopService.ShopApi shopApi = ShopService.instance().api();

    /**
     * Set when a save fails, so the rollback value written afterwards is ignored once instead of
     * being saved again.
     */
    private final AtomicBoolean doFailLast = new AtomicBoolean(false);

    void init() {
        SystemSettingViewModel model = this;

        paymentPasswordEnabled.setValue(manager.isPaymentPasswordEnabled());

        // A JsonNullValueException becomes false; any other error passes through
        // attachWithProcessing and is then replaced by false, so the toggle always gets a value.
        userService.api().getUserSettings(manager.getLocalUserInfo().getUserId())
         .map(UserSetting::isAutoInStockEnabled)
         .compose(Singles.async())
         .onErrorResumeNext(e -> e instanceof JsonNullValueException
          ? Single.just(false) : Single.error(e))
         .compose(attachWithProcessing())
         .onErrorReturnItem(false)
         .subscribe(autoInStockEnabled::setValue);

        requestSetReceiveType();

        // skip(1) drops the first value so loading does not trigger a save. Example: loaded false,
        // user sets true, the save fails; the inner doOnError sets doFailLast first, then the
        // outer one writes false back, and that false is swallowed by ignoreLiveDataUndoEvent.
        Observables.from(autoInStockEnabled)
         .distinctUntilChanged()
         .skip(1)
         .flatMap(b -> model.ignoreLiveDataUndoEvent(() -> model.userService.saveUserSettings(
          model.manager.getLocalUserInfo().getUserId(), b)
          .compose(Completables.async())
          .compose(model.attachCwithProcessing())
          .toObservable())
          .doOnError(e -> model.autoInStockEnabled.setValue(!b))
          .onErrorReturnItem(new Object()))
         .compose(Observables.dispose(disposables))
         .subscribe();

        // Same filtering as above, but with no server call and no rollback.
        Observables.from(paymentPasswordEnabled)
         .distinctUntilChanged()
         .skip(1)
         .compose(Observables.dispose(disposables))
         .subscribe(manager::enablePaymentPassword);
    }

    /**
     * Missing customer info, or a failed credential check, turns into an empty Maybe, so the event
     * completes without fetching; only a failed product fetch reaches the observer as an error.
     */
    LiveEvent clearCache() {
        return Maybes
         .nullable(AppManager.getCgtCustInfo())
         .flatMap(info -> CustManager.instance()
          .checkAndVerifyXsmAccount(info.getCustCode(), info.getCustPwd())
          .andThen(Maybe.just(info.getCustCode())))
         .onErrorResumeNext(Maybe.empty())
         .flatMap(
          custCode -> ProductService.instance().api().getCgtProducts(custCode).toMaybe())
         .doOnSuccess(list -> {
             // The fetched list replaces the cached product base as a whole.
             CgtProductBase base = new CgtProductBase();
             base.setProducts(list);
             AppManager.putCgtProductBaseInfo(base);
         })
         .ignoreElement()
         .compose(Completables.async())
         .compose(attachCwithProcessing())
         .to(Completables.liveEvent());

    }

    /**
     * 上次保存失败后回滚livedata的值会再次触发事件，此处忽略该次事件
     */
    private <T> Observable<T> ignoreLiveDataUndoEvent(Supplier<Observable<T>> supplier) {
        SystemSettingViewModel model = this;
        // Deferred, so the flag is read each time a value arrives, not once when the stream is
        // built.
        return Observables.supplier(() ->
        {
            if (model.doFailLast.get()) {
                model.doFailLast.set(false);
                return Observable.empty();
            }
            return supplier.get().doOnError(e -> model.doFailLast.set(true));
        });
    }

    private void requestSetReceiveType() {
        // With no local shop, nothing is requested; if the request fails, two entries built from
        // the ids "1" and "2" for this shop are stored instead.
        Optional<String> shopIdOptional = Optional.ofNullable(manager.getLocalUserShopInfo())
         .map(ShopsInfo::getShopId);
        if (shopIdOptional.isPresent()) {
            shopApi.getShopPayTypes(shopIdOptional.get())
             .onErrorReturnItem(Stream.of("1", "2")
              .map(it -> new PayTypeInfo(it, "0", shopIdOptional.get(), null))
              .toList())
             .doOnSuccess(PayTypeInfoDaoInstance.getInstance()::insertPayTypeList)
             .subscribeOn(Schedulers.io())
             .compose(Singles.dispose(disposables))
             .subscribe();
        }
    }
}
