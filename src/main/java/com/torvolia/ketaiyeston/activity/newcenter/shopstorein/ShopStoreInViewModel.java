/*
 * Loads the current user's shop stock-in orders page by page, LIMIT at a time. start must run
 * before refresh or loadMore, because it reads the shop id from AccountManager. refresh replaces
 * the list with page 1, and loadMore appends the next page to that same list.
 */
package com.torvolia.ketaiyeston.activity.newcenter.shopstorein;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data.ShopStoreInInfo;
import com.torvolia.ketaiyeston.model.service.ShopStoreInService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreInViewModel extends ViewModel {
    private DMutableLiveData<List<ShopStoreInInfo>> datas = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    private static final int LIMIT = 30;

    private String shopId;

    public ShopStoreInViewModel() {}

    public void start() {
        shopId = AccountManager.getInstance().getLocalUserShopInfo().getShopId();
        refresh();
    }

    public void refresh() {
        ShopStoreInService.getStockOrderList(shopId, 1, LIMIT)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(datas::setValue, error::setValue);
    }

    public void loadMore() {
        // Stops when there is no list, a load is running, loadingMore is set, or the size is not a
        // multiple of LIMIT, meaning the last page came back short. An empty list passes this
        // check.
        if (datas.getValue() == null || loading.getValue() || datas.getValue().size() % LIMIT != 0 || loadingMore.getValue())
            return;

        // The next page number comes from the count already held, so 60 items give page 60/30+1 =
        // 3.
        ShopStoreInService.getStockOrderList(shopId, datas.getValue().size() / LIMIT + 1, LIMIT)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(orderInfos -> {
                    // Appends to the existing list in place, then sets that same list again so
                    // observers are notified.
                    datas.getValue().addAll(orderInfos);
                    datas.setValue(datas.getValue());
                }, error::setValue);
    }

    public DMutableLiveData<List<ShopStoreInInfo>> getDatas() {
        return datas;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
