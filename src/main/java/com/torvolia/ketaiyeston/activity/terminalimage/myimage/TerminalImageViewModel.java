/*
 * Holds the state and requests behind the three terminal-image screens. These are the paged
 * submission list (data), the expanded detail pictures of one record (imagePicList), an
 * approved-count record and a retail business-format text. Each request runs on a new thread and
 * delivers on the main thread. Each one passes through Singles.status(loading) and
 * Singles.dispose, and is also added to compositeDisposable, which release() clears. Failures are
 * posted to the base class's error LiveData, except that a retail-info ErrorResponseException
 * shows a placeholder instead. Customer, shop and user fields are read from AppManager and
 * AccountManager at call time, so a customer record must exist before any request that reads it.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.myimage;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.ImagePicInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TerminalImageViewModel extends StateViewModel {
    /**
     * The list object is changed in place and then reposted, so observers get the same instance
     * each time.
     */
    private final DMutableLiveData<List<TerminalImageInfo>> data = new DMutableLiveData<>(new ArrayList<>());
    private final DMutableLiveData<String> retailInfo = new DMutableLiveData<>("");
    private final DMutableLiveData<List<ImagePicInfo>> imagePicList = new DMutableLiveData<>(new ArrayList<>());
    private final DMutableLiveData<TerminalImageInfo> imageApprovedInfo = new DMutableLiveData<>();
    /**
     * Fifteen rows per page; loadMore also uses this to tell whether the last page was full.
     */
    final int PAGE_SIZE = 15;
    /**
     * 1-based page number for the next or current request.
     */
    int currentPage = 1;
    private ApiService.Api api = ApiService.instance().api();
    private final CompositeDisposable compositeDisposable;

    public TerminalImageViewModel() {
        compositeDisposable = new CompositeDisposable();
    }

    public void start() {
        refresh();
    }

    public void refresh() {
        currentPage = 1;
        getImageList();
    }

    @SuppressLint("CheckResult")
    private void getImageList() {
        // getCgtCustInfo() is dereferenced directly, so the customer record must already exist
        // when this runs.
        Disposable disposable = api.getTerminalImage(currentPage, PAGE_SIZE, AppManager.getCgtCustInfo().getSlsmanCode(), AppManager.getCgtCustInfo().getCustCode(), AccountManager.getInstance().getLocalUserShopInfo().getShopId(), AppManager.getUserInfo().getMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(res -> {
                    List<TerminalImageInfo> value = data.getValue();
                    // An empty or null page changes nothing and posts nothing.
                    if (res != null && res.size() > 0) {
                        // Page 1 clears the old rows first, so refresh replaces the list rather
                        // than appending to it.
                        if (currentPage == 1) {
                            value.clear();
                        }
                        value.addAll(res);
                        data.postValue(value);
                    }

                }, e -> {
                    // Rolls the page counter back after a failed page, so the next loadMore asks
                    // for the same page again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    error.postValue(e);
                });
        compositeDisposable.add(disposable);
    }

    public void loadMore() {
        // Loads another page only when the current row count is a whole number of pages: 30 rows
        // gives 30 % 15 == 0 and fetches page 3, while 22 rows stops. It also does nothing while a
        // load is running.
        if (data.getValue() == null || loading.getValue() || data.getValue().size() % PAGE_SIZE != 0 || loadingMore.getValue())
            return;
        currentPage++;
        getImageList();
    }

    public void release() {
        compositeDisposable.clear();
    }

    @SuppressLint("CheckResult")
    public void requestMyImageDetails(TerminalImageInfo info) {
        Disposable disposable = api.getTerminalImageDetails(info.getApplyId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(res -> {
                    // Only a reply with exactly four groups is expanded; any other size posts
                    // nothing.
                    if (res != null && res.size() == 4) {
                        List<ImagePicInfo> list = new ArrayList<>();
                        for (int i = 0; i < res.size(); i++) {
                            ImagePicInfo bean = res.get(i);
                            String s = bean.getImgUrl();
                            if (TextUtils.isEmpty(s)) {
                                continue;
                            }
                            // Each comma-separated URL becomes its own cell. E.g. "a,b,c" gives
                            // the three clones a (setTitle()), b (title "") and c (title "-1"),
                            // and because 3 is odd a blank ImagePicInfo is added so the group ends
                            // on an even count. "a,b" adds no blank.
                            String[] split = s.split(",");
                            for (int j = 0; j < split.length; j++) {
                                // Cloning keeps the group's other fields on each cell while the
                                // URL and title are set per cell.
                                ImagePicInfo info1 = (ImagePicInfo) bean.clone();
                                if (j == 0) {
                                    info1.setTitle();
                                } else if (j == 2) {
                                    info1.setTitle("-1");
                                } else {
                                    info1.setTitle("");
                                }
                                info1.setImgUrl(split[j]);
                                list.add(info1);
                                // 奇数张时补一个空位
                                if (j == split.length - 1 && split.length % 2 != 0) {
                                    list.add(new ImagePicInfo());
                                }
                            }
                        }
                        imagePicList.postValue(list);
                    }
                }, error::postValue);
        compositeDisposable.add(disposable);
    }

    @SuppressLint("CheckResult")
    public void getImageApprovedNum() {
        Disposable disposable = api.statisticalCustApproved(AppManager.getCgtCustInfo().getCustCode(), AccountManager.getInstance().getLocalUserShopInfo().getShopId(), AppManager.getUserInfo().getMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(res -> {
                    // The reply is posted as received, with no checks.
                    imageApprovedInfo.postValue(res);
                }, error::postValue);
        compositeDisposable.add(disposable);
    }

    @SuppressLint("CheckResult")
    public void queryRetailInfo() {
        Disposable disposable = api.queryRetailInfo(AppManager.getCgtCustInfo().getCustCode())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(res -> {
                    if (res == null) {
                        return;
                    }
                    String businessFormat = res.getBusinessFormat();
                    // A blank value, or the literal text "null", is shown as the placeholder.
                    if (TextUtils.isEmpty(businessFormat) || "null".equals(businessFormat)) {
                        retailInfo.postValue("暂无");
                    } else {
                        retailInfo.postValue(res.getBusinessFormat());
                    }
                }, e -> {
                    // A server error response is treated as "no data" and shown as the
                    // placeholder; any other failure goes to error.
                    if (e instanceof ErrorResponseException) {
                        retailInfo.postValue("暂无");
                    } else {
                        error.postValue(e);
                    }
                });
        compositeDisposable.add(disposable);
    }

    public DMutableLiveData<String> getRetailInfo() {
        return retailInfo;
    }

    public DMutableLiveData<TerminalImageInfo> getImageApprovedInfo() {
        return imageApprovedInfo;
    }

    public DMutableLiveData<List<ImagePicInfo>> getImagePicList() {
        return imagePicList;
    }

    public DMutableLiveData<List<TerminalImageInfo>> getData() {
        return data;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }

}
