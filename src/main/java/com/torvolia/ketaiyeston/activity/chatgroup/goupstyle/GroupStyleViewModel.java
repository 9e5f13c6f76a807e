package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

/**
 * Adds a Boolean LiveData, unset until written, to the view model the list screen binds;
 * GroupStyleActivity itself never writes it.
 */
public class GroupStyleViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> noData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNoData() {
        return noData;
    }
}
