/*
 * Screen for a single setting: a switch starts from the value the shared AccountManager holds, and
 * each toggle goes to ScanSettingsViewModel to be saved. The title bar's back arrow closes the
 * screen.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode.scansettings;

import android.os.Bundle;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityScanSettingsBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

public class ScanSettingsActivity extends StateActivity<ScanSettingsViewModel, ActivityScanSettingsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_scan_settings);
        initView();
    }

    private void initView() {
        binding.consTitle.ivLeft.setOnClickListener(v -> finish());
        viewModel.init();
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it back.
        binding.switchNStock.setChecked(AccountManager.getInstance().isNegativeStockSale());
        binding.switchNStock.setOnCheckedChangeListener((compoundButton, isEnable) -> viewModel.setNegativeStockEnable(isEnable));
    }
}
