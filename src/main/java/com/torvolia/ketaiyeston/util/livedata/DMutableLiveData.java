package com.torvolia.ketaiyeston.util.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that starts with a value.
 */
public class DMutableLiveData<T> extends MutableLiveData<T> {
    public DMutableLiveData() {
        super();
    }

    public DMutableLiveData(T value) {
        super(value);
    }
}
