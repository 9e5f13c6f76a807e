/*
 * Loads display-standard entries from the API and exposes them as one flat list in which each item
 * has a single image. refresh runs the request on a new thread and handles the result on the main
 * thread. On success it rewrites the same list object that data holds and then posts it; a failure
 * goes to the inherited error LiveData. The loading flag is driven through Singles.status.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.StandardViewInfo;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StandardViewModel extends StateViewModel {
    /**
     * Starts as an empty list, so getValue returns a list here and the success handler can clear
     * and refill it in place.
     */
    private DMutableLiveData<List<StandardViewInfo>> data = new DMutableLiveData<>(new ArrayList<>());
    private ApiService.Api api;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    {
        api = ApiService.instance().api();
    }
    public void start() {

        // Uses fixed arguments instead of a caller's type and display type.
        refresh("0","4","1");
    }

    public void refresh(String factoryId, String type, String displayType) {
        getDisplayStandard(factoryId, type, displayType);
    }

    public void loadMore() {

    }

    private void getDisplayStandard(String factoryId, String type, String displayType) {
        Disposable disposable = api.getDisplayStandard(factoryId, type, displayType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(standardViewInfos -> {
                    // A null response leaves the previous list on screen.
                    if (standardViewInfos == null) return;
                    List<StandardViewInfo> temp = data.getValue();
                    temp.clear();
                    // each comma-separated image url becomes its own item
                    for (StandardViewInfo temp1 : standardViewInfos) {
                        String imgUrl = temp1.getImgUrl();
                        if (TextUtils.isEmpty(imgUrl)) continue;
                        // For "a.jpg,b.jpg" this yields two clones that differ only in imgUrl.
                        // String.split drops trailing empty pieces, so "a.jpg," gives one item,
                        // but "a.jpg,,b.jpg" gives an item with an empty URL in the middle.
                        String[] split = imgUrl.split(",");
                        for (int i = 0; i < split.length; i++) {
                            StandardViewInfo standardViewInfo = (StandardViewInfo) temp1.clone();
                            standardViewInfo.setImgUrl(split[i]);
                            temp.add(standardViewInfo);
                        }
                    }
                    // This posts the same list instance that getValue returned, so observers see
                    // the contents changed in place.
                    data.postValue(temp);

                }, error::postValue);
        // The subscription is also kept in compositeDisposable, besides the disposables passed to
        // Singles.dispose.
        compositeDisposable.add(disposable);
    }

    public DMutableLiveData<List<StandardViewInfo>> getData() {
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
