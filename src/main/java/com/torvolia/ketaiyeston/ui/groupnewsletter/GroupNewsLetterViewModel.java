/*
 * Loads the group newsletter page by page for the org code of the current customer. start must run
 * first, because refresh and loadMore depend on authorized and orgCode. refresh replaces the list
 * with page 1. loadMore appends the next page, whose number comes from the current list size.
 * dataIsOver and loadingMore stop overlapping or useless page requests. loading follows each
 * request's status through Singles.status, and disposables tie every request to the view model's
 * lifetime.
 */
package com.torvolia.ketaiyeston.ui.groupnewsletter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data.GroupNewsGroup;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class GroupNewsLetterViewModel extends ViewModel {

    private static final int PAGE_SIZE = 10;

    private DMutableLiveData<List<GroupNewsGroup>> groupNews = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private String orgCode;
    /**
     * This stays false until start runs, so refresh and loadMore make no request before then.
     */
    private boolean authorized;

    /**
     * Set when a page returns fewer than PAGE_SIZE items. Only the result of a later request
     * changes it again.
     */
    private boolean dataIsOver;
    private boolean loadingMore = false;

    void start() {
        // A missing customer record or an empty org code leaves the user unauthorized.
        authorized = AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode());
        if (authorized)
            orgCode = AppManager.getCgtCustInfo().getOrgCode();
        refresh();
    }

    public void refresh() {
        if (authorized) {
            SelfDisciplineTeamService.getGroupNewsGroups(orgCode, 1, PAGE_SIZE)
                    .compose(Singles.status(loading))
                    .compose(Singles.dispose(disposables))
                    .doOnError(error::setValue)
                    .subscribe(list -> {
                        // With PAGE_SIZE 10, any response shorter than 10 items stops further
                        // paging.
                        dataIsOver = list.size() < PAGE_SIZE;
                        groupNews.setValue(list);
                    }, LogUtil::i);
        } else {
            // An unauthorized user gets no request. Loading is cleared so any spinner stops, and
            // the list is kept as it is.
            loading.setValue(false);
        }
    }

    public void loadMore() {
        // 刷新中 或者正在加载下一页 或者全部加载完毕 或者未登录 都不允许加载
        if (loading.getValue() || loadingMore || dataIsOver || !authorized)
            return;

        // loading starts as false, so unboxing it above cannot fail. Example: with 20 items
        // loaded, the next page is 20 / 10 + 1 = 3.
        int loadNumber = groupNews.getValue().size();
        int pageSize = PAGE_SIZE;
        int loadPage = loadNumber / pageSize + 1;

        SelfDisciplineTeamService.getGroupNewsGroups(orgCode, loadPage, pageSize)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue)
                .doOnSubscribe(disposable -> loadingMore = true)
                .doFinally(() -> loadingMore = false)
                .subscribe(list -> {
                    dataIsOver = list.size() < pageSize;
                    List<GroupNewsGroup> origin = groupNews.getValue();
                    // The same list instance is changed and then set again, which makes observers
                    // get notified of the appended items.
                    origin.addAll(list);
                    groupNews.setValue(origin);
                }, LogUtil::i);
    }

    /**
     * Completion needs no action, and a failure is only logged.
     */
    void postRead(String newsId) {
        SelfDisciplineTeamService.postUserReadNews(newsId)
                .compose(Completables.dispose(disposables))
                .subscribe(Functions.EMPTY_ACTION, LogUtil::i);
    }

    public DMutableLiveData<List<GroupNewsGroup>> getGroupNews() {
        return groupNews;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
