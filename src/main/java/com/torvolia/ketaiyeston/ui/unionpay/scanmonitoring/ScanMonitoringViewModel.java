/*
 * StateViewModel with an empty constructor and a public img1 field holding the smjk_search mipmap
 * id.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class ScanMonitoringViewModel extends StateViewModel {

    public ScanMonitoringViewModel() {

    }
    public int img1 = R.mipmap.smjk_search ;
}
