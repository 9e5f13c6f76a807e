/*
 * Holds one flag, isVisable, false at first; setVisable stores it and notifies BR.visable, while
 * writing the public field directly skips that notification.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvolia.ketaiyeston.BR;

public class RefreshModel extends BaseObservable {

    public boolean isVisable = false;


    @Bindable
    public boolean isVisable() {
        return isVisable;
    }

    public void setVisable(boolean visable) {
        isVisable = visable;
        notifyPropertyChanged(BR.visable);
    }
}
