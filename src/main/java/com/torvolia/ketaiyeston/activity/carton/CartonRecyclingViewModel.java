/*
 * Loads carton-recycling records page by page, 10 rows per page. refreshWorkList requests page 1,
 * loadMore derives the next page from the number of rows already held, and each reply's summary
 * and rows go to two live-data holders that the activity observes. Requests run on the io
 * scheduler, are observed on the main thread and pass through attachWithLoading. Failures set the
 * inherited error holder.
 */
package com.torvolia.ketaiyeston.activity.carton;

import android.annotation.SuppressLint;

import com.torvolia.ketaiyeston.model.bean.CartonRecyclingBean;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 纸箱回收记录
 */
public class CartonRecyclingViewModel extends StateViewModel {

    //每一页加载的item数量
    private static final int LIMIT = 10;

    private final DMutableLiveData<CartonRecyclingBean> recycBean = new DMutableLiveData<>();

    private final DMutableLiveData<List<CartonRecyclingBean.DataBean>> recyclingList = new DMutableLiveData<>(new ArrayList<>());

    private final ApiService.Api api = ApiService.instance().api();

    /**
     * Always restarts paging at page 1 with the given filters.
     */
    public void refreshWorkList(String packageCode, String packageRecycleFlag, String beginDate, String endDate, String departId) {
        getMTCaseRecycleRecord(packageCode, packageRecycleFlag, beginDate, endDate, departId, 1);
    }

    @SuppressLint("CheckResult")
    private void getMTCaseRecycleRecord(String packageCode, String packageRecycleFlag, String beginDate, String endDate, String departId, int page) {
        //加载第一页时先将list清空
        if (page == 1) {
            // Emptying the list right away lets observers clear old rows before the reply arrives.
            recyclingList.setValue(new ArrayList<>());
        }

        api.getMTCaseRecycleRecord(packageCode, packageRecycleFlag, beginDate, endDate, departId, page, LIMIT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(attachWithLoading()).subscribe(cartonRecyclingBean -> {
            recycBean.postValue(cartonRecyclingBean);
            // A reply with no rows publishes only its summary and leaves the list unchanged.
            if (cartonRecyclingBean.getData() != null && cartonRecyclingBean.getData().size() > 0) {
                // A first page starts a new list, so two first-page answers (the screen's own load and
                // its onResume refresh) do not show every row twice.
                List<CartonRecyclingBean.DataBean> value = page == 1 ? new ArrayList<>() : recyclingList.getValue();
                value.addAll(cartonRecyclingBean.getData());
                recyclingList.postValue(value);
            }

        }, this.error::setValue);
    }

    public void loadMore(String packageCode, String packageRecycleFlag, String beginDate, String endDate, String departId) {
        // No request is made while another load is running, or when the row count is not a
        // multiple of 10, because a short last page means nothing more remains.
        if (recyclingList.getValue() == null || loading.getValue() || recyclingList.getValue().size() % LIMIT != 0 || loadingMore.getValue())
            return;
        // The next page is the number of full pages held plus one. For example, 20 rows requests
        // page 3, and 0 rows requests page 1.
        getMTCaseRecycleRecord(packageCode, packageRecycleFlag, beginDate, endDate, departId, recyclingList.getValue().size() / LIMIT + 1);
    }


    public DMutableLiveData<List<CartonRecyclingBean.DataBean>> getRecyclingList() {
        return recyclingList;
    }

    public DMutableLiveData<CartonRecyclingBean> getRecycBean() {
        return recycBean;
    }
}
