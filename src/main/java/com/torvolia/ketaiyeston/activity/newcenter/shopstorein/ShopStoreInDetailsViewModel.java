/*
 * Loads and holds the items of one stock-in order, and issues the per-item check and whole-order
 * submit requests. start must run first: it stores the required id used to fetch items and the
 * order id used to submit, then loads. Requests are tied to the shared disposables, and load
 * failures are set on error.
 */
package com.torvolia.ketaiyeston.activity.newcenter.shopstorein;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaiyeston.model.service.ShopStoreInService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreInDetailsViewModel extends ViewModel {
    private DMutableLiveData<List<ShopStoreInItemInfo>> datas = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<String> status = new MutableLiveData<>();

    private String requiredId, id;
    public ShopStoreInDetailsViewModel() {}

    /**
     * Status is stored here but not read in this class; the activity sets it to "1" after a
     * successful submit.
     */
    public void start(String id, String requiredId, String status) {
        this.requiredId = requiredId;
        this.id = id;
        this.status.setValue(status);
        refresh();
    }

    /**
     * Replaces the whole list on success. It is called again after an item is marked, so the flags
     * and counters follow the server.
     */
    public void refresh() {
        ShopStoreInService.getStockOrderItem(requiredId)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(datas::setValue, error::setValue);
    }

    /**
     * Returned unsubscribed, so the caller decides what success does; errors are not set on error
     * here.
     */
    public Single<String> submitOrder() {
        return ShopStoreInService.shopConfirmInstockOrder(id)
                .compose(Singles.dispose(disposables));
    }

    /**
     * 更新验货
     */
    public Single<String> updateStockItemCheckFlag(String itemId) {
        // Failures are set on error as they pass, in addition to whatever the subscriber's own
        // error handler does.
        return ShopStoreInService.updateStockItemCheckFlag(itemId)
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue);
    }

    /**
     * 根据产品序列号获取item数据
     */
    public Pair<Integer, ShopStoreInItemInfo> getBySerialId(String serialId) {
        // Scans the loaded list and returns the position and item of the first serial-number
        // match. It returns null when the list is null or nothing matches, and serialId must not
        // be null because equals is called on it.
        List<ShopStoreInItemInfo> data = datas.getValue();
        if(data != null) {
            for (int i = 0; i < data.size(); i++) {
                ShopStoreInItemInfo itemInfo = data.get(i);
                if (serialId.equals(itemInfo.getSerialNumber())) {
                    return new Pair<>(i, itemInfo);
                }
            }
        }
        return null;
    }

    public DMutableLiveData<List<ShopStoreInItemInfo>> getDatas() {
        return datas;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }
}
