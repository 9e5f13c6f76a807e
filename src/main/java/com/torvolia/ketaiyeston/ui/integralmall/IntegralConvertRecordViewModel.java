/*
 * Pages through exchange records from IntegralService. getData fetches page 1 and replaces
 * integralList, while loadMore fetches the next page and appends it. Each drives its own loading
 * flag, publishes failures to error and adds its subscription to the base model's disposables.
 * pager holds the last page requested.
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

/**
 * 积分兑换记录数据
 * */
public class IntegralConvertRecordViewModel extends ViewModel {
    private MutableLiveData<List<SkyDetealInfo>> integralList = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();


    /**
     * getData resets pager to 1, loadMore raises it, and a failed loadMore lowers it again.
     * pageSize is the number of records asked for per request.
     */
    int pager = 1;
    int pageSize = 12;
    public void getData(){

        // Always asks for page 1, so the same call serves as first load and as refresh.
        IntegralService.getExchangeProd(1, pageSize)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(skyDetealInfos -> {
                    pager = 1;
                    if(skyDetealInfos==null|| skyDetealInfos.size()==0){
                        // An empty result still sets a non-null list, so loadMore can tell an
                        // empty list that has loaded from one that never loaded.
                        integralList.setValue(new ArrayList<>());
                    }else {
                        integralList.setValue(skyDetealInfos);
                    }
                },throwable -> {
                    pager = 1;
                    error.setValue(throwable);
                });
    }

    public void loadMore(){
        int current_pager;
        // With no list yet (never loaded, or the first load failed) it falls back to getData.
        // Otherwise it advances pager, so the first call after getData asks for page 2.
        if(integralList.getValue()==null){
            current_pager = 1;
        }else {
          current_pager = ++ pager;
        }
        if(current_pager==1){
            getData();
            return;
        }


        IntegralService.getExchangeProd(current_pager, pageSize)
                .compose(Singles.status(loadingMore))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(skyDetealInfos -> {
                    if(skyDetealInfos==null|| skyDetealInfos.size()==0){

                    }else {
                        List<SkyDetealInfo> value = integralList.getValue();
                        if(value==null){
                            value = new ArrayList<>();
                        }
                        // The existing list is extended in place and set again so observers are
                        // notified. An empty page appends nothing but leaves pager advanced.
                        value.addAll(skyDetealInfos);
                        integralList.setValue(value);
                    }
                },throwable -> {
                    // Steps pager back so the next call retries the same page. For example, if
                    // page 2 fails, pager returns to 1 and the retry asks for page 2 again.
                    pager--;
                    error.setValue(throwable);
                });
    }

    public MutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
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
}
