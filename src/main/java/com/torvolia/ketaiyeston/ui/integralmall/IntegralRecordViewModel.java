/*
 * Pages through the points history, 12 entries per request. getData resets to page 1 and replaces
 * the list, while loadMore asks for the next page and appends it. pager holds the last page that
 * was requested. loadMore decrements it again when the page fails or comes back empty, so the next
 * loadMore asks for the same page.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.greendao.dblib.bean.SkyDetealInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordViewModel extends ViewModel {
    private MutableLiveData<List<SkyDetealInfo>> integralList = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();
    /**
     * 1-based page index shared by getData and loadMore.
     */
    int pager = 1;
    int pageSize = 12;

    public void getData() {
        // Reset before the request so a later loadMore counts from the first page.
        pager = 1;
        IntegralService.getMallIntegralInfoList(pager,pageSize)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integralList::setValue,throwable -> {
                    // A failed first page leaves pager at 1.
                    pager = 1;
                    error.setValue(throwable);
                });
    }


    public void loadMore() {
        // With no list loaded yet this falls back to a fresh load; otherwise pager is
        // pre-incremented, e.g. pager 2 requests page 3 and pager becomes 3.
        int newPager = integralList.getValue() == null ? 1 : ++pager;
        if (newPager == 1){
            getData();
            return;
        }
        IntegralService.getMallIntegralInfoList(newPager,pageSize)
                .compose(Singles.status(loadingMore))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(skyDetealInfos -> {
                    // An empty page counts as the end: pager goes back to the last page that had
                    // data, and integralList is not set, so observers are not notified.
                    if (skyDetealInfos == null || skyDetealInfos.size() == 0) {
                        pager--;
                        return;
                    }
                    // The new page is appended to the existing list object, which is then set
                    // again so observers are notified.
                    List<SkyDetealInfo> list = integralList.getValue();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.addAll(skyDetealInfos);
                    integralList.setValue(list);
                },throwable -> {
                    // Undo the increment so the failed page is retried on the next loadMore.
                    pager--;
                    error.setValue(throwable);
                });
    }

    public MutableLiveData<List<SkyDetealInfo>> getIntegralList() {
        return integralList;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return titleInfo;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }
}
