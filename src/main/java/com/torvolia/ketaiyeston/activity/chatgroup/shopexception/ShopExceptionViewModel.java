/*
 * Loads pages of shop exception records for one group and exposes them, a loading flag and errors
 * as LiveData. start stores the group id and calls refresh; refresh requests page 1 and replaces
 * the list's contents, while loadMore requests the next page and appends it. Each request is tied
 * to its flag (loading or loadingMore) through Singles.status and to the disposables container
 * through Singles.dispose. The page counter is static, so every instance of this class shares it.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.shopexception;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopExceptionViewModel extends ViewModel {
    /**
     * Records asked for per request.
     */
    private static final int PAGE_SIZE = 3;

    private MutableLiveData<List<ShopExceptionInfo>> exceptionList = new MutableLiveData<>();
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    private String groupId;
    /**
     * Static, so a refresh in one instance also resets the page that another instance's loadMore
     * builds on.
     */
    private static int page = 1;

    public void start(String groupId) {
        this.groupId = groupId;
        refresh();
    }

    public void refresh() {
        page = 1;
        ShopService.getShopExceptionList(groupId, page, PAGE_SIZE)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(exceptionList -> {
                    // Reuses the list object already held by the LiveData; setValue still notifies
                    // observers even though the reference is the same.
                    if (exceptionList != null && exceptionList.size() > 0) {
                        List<ShopExceptionInfo> cacheList = this.exceptionList.getValue();
                        if (cacheList == null) cacheList = new ArrayList<>();
                        cacheList.clear();
                        cacheList.addAll(exceptionList);
                        this.exceptionList.setValue(cacheList);
                    } else {
                        // An empty first page is reported through error, and the list keeps
                        // whatever it held before.
                        this.error.setValue(new Throwable("未获取到数据"));
                        page = 1;
                    }
                }, error::setValue);
    }

    public void loadMore() {
        // The counter moves before the call, e.g. from 1 to 2; if page 2 comes back empty it drops
        // back to 1, so the next loadMore asks for page 2 again.
        page += 1;
        ShopService.getShopExceptionList(groupId, page, PAGE_SIZE)
                .compose(Singles.status(loadingMore))
                .compose(Singles.dispose(disposables))
                .subscribe(exceptionList -> {
                    if (exceptionList != null && exceptionList.size() > 0) {
                        List<ShopExceptionInfo> cacheList = this.exceptionList.getValue();
                        if (cacheList == null) cacheList = new ArrayList<>();
                        cacheList.addAll(exceptionList);
                        this.exceptionList.setValue(cacheList);
                    } else {
                        page -= 1;
                    }
                }, error::setValue);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<List<ShopExceptionInfo>> getExceptionList() {
        return exceptionList;
    }
}
