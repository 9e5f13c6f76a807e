/*
 * Holds a list of VMHistoryEntity in live data, starting empty, next to the loading, loading-more
 * and error live data from StateViewModel. start() calls refresh(). refresh() only obtains the
 * AppServices API client, and loadMore() has no body.
 */
package com.torvolia.ketaiyeston.activity.newcenter.mtcode;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.activity.newcenter.VMHistoryEntity;
import com.torvolia.ketaiyeston.model.service.AppServices;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecordViewModel extends StateViewModel {
    /**
     * Created with an empty ArrayList as its initial value.
     */
    private DMutableLiveData<List<VMHistoryEntity>> data = new DMutableLiveData<>(new ArrayList<>());

    public void start() {
        refresh();
    }

    public void refresh() {
        AppServices.Api api = AppServices.instance().api();

    }

    public void loadMore() {

    }

    public DMutableLiveData<List<VMHistoryEntity>> getData() {
        return data;
    }

    /**
     * Returns the loading field declared in StateViewModel; getLoadingMore and getError do the
     * same with their own fields.
     */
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
