/*
 * Holds the shop choices for the auth screen and runs the sign-in chain. init loads the user's
 * shops, keeps those whose state is "1", and stores them with a "do not bind a shop" placeholder
 * added at the end. verify first checks the XSM account, then calls authLogin with the chosen shop
 * id. If both succeed it saves the credentials locally, fetches the customer info and writes the
 * updated user and customer records to AppManager; the caller observes the result as a LiveEvent.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import androidx.lifecycle.LiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.CustManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CgtAuthViewModel extends StateViewModel {

    /**
     * Starts as an empty list so getValue() is non-null before init runs; the same list instance
     * is reused by every setShops call.
     */
    private DMutableLiveData<List<ShopsInfo>> shops = new DMutableLiveData<>(new ArrayList<>());
    private AccountManager manager = AccountManager.getInstance();

    private CustManager custManager = CustManager.instance();
    private AccountService.AccountApi accountApi = AccountService.instance().api();

    void init(){
        // Shows only the placeholder until the network load finishes.
        setShops(new ArrayList<>());

        ShopService.getShopInfoByUser(manager.getLocalUserInfo().getUserId())
                .flatMapObservable(Observable::fromIterable)
                .filter(bean -> "1".equals(bean.getState()))
                .toList()
                .compose(attachWithProcessing())
                .subscribe(this::setShops, Throwable::printStackTrace);
    }

    /**
     * shopPos at or past the list size leaves shop null, which sends an empty shop id and sets no
     * shop name.
     */
    LiveEvent verify(String account, String pwd, int shopPos) {
        ShopsInfo shop = null;
        if (shopPos < shops.getValue().size()){
            shop =  shops.getValue().get(shopPos);
        }
        // "-1" is the placeholder entry for "do not bind a shop"
        String shopId = ( shop!= null&&!"-1".equals(shop.getShopId()) )? shop.getShopId():"";
        ShopsInfo selectedShop = shop;

        // Order matters: the local CustAuthInfo is inserted only after both the account check and
        // authLogin complete, and cust info is fetched only after that insert.
        return custManager.checkAndVerifyXsmAccount(account, pwd)
                .andThen(accountApi.authLogin(manager.getLocalUserInfo().getUserId(), account, pwd, shopId)).ignoreElement()
                .doOnComplete(() -> CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(account, pwd)))
                .andThen(custManager.getCgtCustInfo(true))
                .doOnSuccess(bean -> {
                    // Stores the XSM account as the local user's cust code.
                    ClientUser info = manager.getLocalUserInfo();
                    info.setCustCode(account);
                    AppManager.putUserInfo(info);

                    // The password and the chosen shop's name are added to the fetched record
                    // before it is saved, so the placeholder's name is stored when "do not bind"
                    // was chosen.
                    bean.setCustPwd(pwd);
                    if (selectedShop != null) {

                        bean.setShopName(selectedShop.getShopName());
                    }
                    AppManager.putCgtCustInfo(bean);
                })
                .compose(Singles.async()).compose(Singles.status(processing)).compose(Singles.dispose(disposables))
                .to(Singles.liveEvent());

    }


    /**
     * Clears the existing list, copies in the new shops and appends the placeholder with id "-1",
     * so the placeholder is always last. Example: two active shops give three entries, positions 0
     * and 1 for shops and 2 for the placeholder.
     */
    private void setShops(List<ShopsInfo> shopsInfos) {

        List<ShopsInfo> shopss = shops.getValue();
        if (shopss == null) shopss = new ArrayList<>();
        shopss.clear();
        shopss.addAll(shopsInfos);
        ShopsInfo  shopsInfo = new ShopsInfo();
        shopsInfo.setShopId("-1");
        shopsInfo.setShopName("不绑定店铺");
        shopss.add(shopsInfo);
        shops.setValue(shopss);
    }


    public LiveData<List<ShopsInfo>> getShops() {
        return shops;
    }
}
