package com.torvolia.ketaiyeston.widget.base;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.TitleInfo;

/**
 * A state view model that also holds the title its screen's title bar shows.
 */
public class BaseViewModel extends StateViewModel {
    private final MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return titleInfo;
    }
}
