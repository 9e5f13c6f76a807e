/*
 * Fetches one bottle-recycling record by id and publishes it through info, which starts as an
 * empty entity so bound views have a non-null value before the reply arrives. A failed request
 * sets the inherited error holder instead.
 */
package com.torvolia.ketaiyeston.activity.bottlerecycling;

import android.annotation.SuppressLint;

import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class BottleDetailViewModel extends StateViewModel {

    private DMutableLiveData<BottleRecycleEntity> info = new DMutableLiveData<>(new BottleRecycleEntity());

    ApiService.Api api = ApiService.instance().api();
    @SuppressLint("CheckResult")
    public void getBottleDetails(String id){
        // The id is sent with an empty second argument. The result is applied after
        // Singles.async() is composed in.
        api.gerRecycleRecordDetails(id, "")
                .compose(Singles.async())
                .subscribe(info::setValue,this.error::setValue);
    }

    public DMutableLiveData<BottleRecycleEntity> getInfo() {
        return info;
    }
}
