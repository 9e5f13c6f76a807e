/*
 * Feeds the display-standard screen two live values: a business-format text and the list of
 * standard tiles. start() fires two independent Rx requests on a new thread and handles their
 * results on the main thread; queryRetailInfo fills retailInfo and statisticalImgs fills data.
 * Both tile lists are built from the same five-entry template in a fixed order: standard view,
 * door head, in store, floor cabinet, back cabinet. The overload that takes a response copies its
 * four counts onto the last four entries, while the no-argument version sets every count to "0".
 */
package com.torvolia.ketaiyeston.activity.terminalimage.standard;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo;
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

public class DisplayStandardViewModel extends StateViewModel {
    /**
     * Starts empty, so no tiles appear until a list is posted; a null statistics response leaves
     * it empty.
     */
    private DMutableLiveData<List<DisplayStandardInfo>> data = new DMutableLiveData<>(new ArrayList<>());
    /**
     * Starts as the empty string and stays that way if the retail query returns null.
     */
    private final DMutableLiveData<String> retailInfo = new DMutableLiveData<>("");
    private ApiService.Api api = ApiService.instance().api();
    /**
     * Each subscription is added here as well as to the inherited disposables passed to
     * Singles.dispose.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void start() {
        queryRetailInfo();
        statisticalImgs();
    }

    /**
     * Posts the all-zero list without a network call, which hides every badge in the activity.
     */
    public void refresh() {
        data.postValue(getStandardList());
    }

    public void queryRetailInfo() {
        // Queries by the same customer code that the activity shows in its header.
        Disposable disposable = api.queryRetailInfo(AppManager.getCgtCustInfo().getCustCode())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(rsp -> {
                    if (rsp == null) {
                        return;
                    }
                    String businessFormat = rsp.getBusinessFormat();
                    // A blank value or the literal text "null" both count as absent and are
                    // replaced by a fixed placeholder.
                    if (!TextUtils.isEmpty(businessFormat) && !"null".equals(businessFormat)) {
                        retailInfo.postValue(rsp.getBusinessFormat());
                    } else {
                        retailInfo.postValue("暂无");
                    }
                }, throwable -> {
                    // An ErrorResponseException also shows the placeholder; any other failure goes
                    // to the error live data instead.
                    if (throwable instanceof ErrorResponseException) {
                        retailInfo.postValue("暂无");
                    } else {
                        getError().postValue(throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void statisticalImgs() {
        Disposable disposable = api.statisticalImgs("", "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(rsp -> {
                    if (rsp == null) {
                        return;
                    }
                    // rsp carries the four per-category counts, which become the badges of tiles
                    // two to five.
                    data.postValue(getStandardList(rsp));
                }, throwable -> {
                    // Any failure posts the zeroed list, so all five tiles still appear, without
                    // badges, and no error is reported.
                    data.postValue(getStandardList());
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Builds the five tiles with every total set to "0"; the order here is the display order and
     * matches the overload below.
     */
    private List<DisplayStandardInfo> getStandardList() {
        List<DisplayStandardInfo> standardInfos = new ArrayList<>();
        DisplayStandardInfo info1 = new DisplayStandardInfo();
        info1.setName(R.string.standard_view);
        info1.setIcon(R.mipmap.ic_standard_view);
        info1.setTotal("0");
        standardInfos.add(info1);

        DisplayStandardInfo info2 = new DisplayStandardInfo();
        info2.setName(R.string.doorhead);
        info2.setIcon(R.mipmap.ic_doorhead);
        info2.setTotal("0");
        standardInfos.add(info2);

        DisplayStandardInfo info3 = new DisplayStandardInfo();
        info3.setName(R.string.in_store);
        info3.setIcon(R.mipmap.ic_in_store);
        info3.setTotal("0");
        standardInfos.add(info3);

        DisplayStandardInfo info4 = new DisplayStandardInfo();
        info4.setName(R.string.floor_cabinet);
        info4.setIcon(R.mipmap.ic_floor_cabinet);
        info4.setTotal("0");
        standardInfos.add(info4);


        DisplayStandardInfo info5 = new DisplayStandardInfo();
        info5.setName(R.string.back_cabinet);
        info5.setIcon(R.mipmap.ic_back_cabinet);
        info5.setTotal("0");
        standardInfos.add(info5);

        return standardInfos;
    }

    private List<DisplayStandardInfo> getStandardList(DisplayStandardInfo dInfo) {
        List<DisplayStandardInfo> standardInfos = new ArrayList<>();
        DisplayStandardInfo info1 = new DisplayStandardInfo();
        info1.setName(R.string.standard_view);
        info1.setIcon(R.mipmap.ic_standard_view);
        // The response has no count for the standard-view tile, so it is always "0" and its badge
        // stays hidden.
        info1.setTotal("0");

        standardInfos.add(info1);

        DisplayStandardInfo info2 = new DisplayStandardInfo();
        info2.setName(R.string.doorhead);
        info2.setIcon(R.mipmap.ic_doorhead);
        // Mapping: head total goes to door head, indoor total to in store, floor cabinet total to
        // floor cabinet, and back cabinet total to back cabinet, each kept as a string that the
        // activity compares with "0".
        info2.setTotal(dInfo.getHeadTotal());

        standardInfos.add(info2);

        DisplayStandardInfo info3 = new DisplayStandardInfo();
        info3.setName(R.string.in_store);
        info3.setIcon(R.mipmap.ic_in_store);
        info3.setTotal(dInfo.getIndoorTotal());
        standardInfos.add(info3);

        DisplayStandardInfo info4 = new DisplayStandardInfo();
        info4.setName(R.string.floor_cabinet);
        info4.setIcon(R.mipmap.ic_floor_cabinet);
        info4.setTotal(dInfo.getFloorCabinetTotal());
        standardInfos.add(info4);


        DisplayStandardInfo info5 = new DisplayStandardInfo();
        info5.setName(R.string.back_cabinet);
        info5.setIcon(R.mipmap.ic_back_cabinet);
        info5.setTotal(dInfo.getBackCabinetTotal());
        standardInfos.add(info5);
        return standardInfos;
    }

    public DMutableLiveData<String> getRetailInfo() {
        return this.retailInfo;
    }

    public DMutableLiveData<List<DisplayStandardInfo>> getData() {
        return data;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public DMutableLiveData<Boolean> getLoadingMore() {
        return this.loadingMore;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return this.error;
    }
}
