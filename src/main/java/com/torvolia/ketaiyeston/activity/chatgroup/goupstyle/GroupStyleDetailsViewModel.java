/*
 * Holds the activity shown on the detail screen as LiveData; the screen sets it from the intent
 * and again after the full text arrives.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.ActivityInfo;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public class GroupStyleDetailsViewModel extends BaseViewModel {
    private MutableLiveData<ActivityInfo> activityInfo = new MutableLiveData<>();

    public MutableLiveData<ActivityInfo> getActivityInfo() {
        return activityInfo;
    }
}
