/*
 * Pages the current user's spot-check records, PAGE_SIZE at a time. refresh reloads page 1 and
 * replaces the list, while loadMore appends the next page. Both set dataIsOver when a page returns
 * fewer than PAGE_SIZE items, which blocks further loadMore calls. Errors are pushed to error, and
 * loading is driven through Singles.status.
 */
package com.torvolia.ketaiyeston.ui.stock;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交记录
 */
public class SubmitRecordsViewModel extends StateViewModel {

    private static final int PAGE_SIZE = 10;
    private final ApiService.Api service;
    private DMutableLiveData<List<StockCheckRecordInfo.DataBean>> info = new DMutableLiveData<>
            (new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * True only while a loadMore request is in flight, so a second call made in the meantime
     * returns early.
     */
    private boolean loadingMore = false;
    private boolean dataIsOver;

    public SubmitRecordsViewModel() {
        service = ApiService.instance().api();
    }

    void start() {
        refresh();
    }

    public void refresh() {
        service.getStockCheckRecord(1, PAGE_SIZE, AppManager.getUserInfo().getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue)
                .subscribe(task -> {
                    // For example, 7 items is fewer than 10, so paging stops; exactly 10 allows
                    // one more request, which may come back empty.
                    dataIsOver = task.getData().size() < PAGE_SIZE;
                    info.setValue(task.getData());
                }, LogUtil::i);
    }

    public void loadMore() {
        // Also skips while refresh is running, since both requests drive loading.
        if (loading.getValue()) return;
        if (loadingMore) return;
        if (dataIsOver) return;
        // Derives the page from the list size; for example, 20 loaded items gives 20 / 10 + 1 =
        // page 3.
        service.getStockCheckRecord(info.getValue().size() / PAGE_SIZE + 1, PAGE_SIZE, AppManager.getUserInfo().getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue)
                .doOnSubscribe(disposable -> loadingMore = true)
                .doFinally(() -> loadingMore = false)
                .subscribe(task -> {
                    dataIsOver = task.getData().size() < PAGE_SIZE;
                    // Appends to the same list in place, then calls setValue so that observers are
                    // notified of the change.
                    List<StockCheckRecordInfo.DataBean> current = info.getValue();
                    current.addAll(task.getData());
                    info.setValue(current);
                }, LogUtil::i);
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }

    /**
     * Exposes the list that both refresh and loadMore write to.
     */
    public MutableLiveData<List<StockCheckRecordInfo.DataBean>> getStockInfo() {
        return info;
    }
}
