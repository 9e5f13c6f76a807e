/*
 * Lists the user's shipping addresses from the view model and lets them be added, edited, deleted
 * and marked default. Add and edit open AddOrEditShippingAddressActivity for a result, and
 * RESULT_OK from either triggers a refresh. When started through pickAddress, tapping an item
 * returns it to the caller instead.
 */
package com.torvolia.ketaiyeston.ui.shippingaddressmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityAddressManageBinding;
import com.torvolia.ketaiyeston.databinding.ItemShippingAddressBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import io.reactivex.internal.functions.Functions;

/**
 * @description: 收货地址管理
 */
public class ShippingAddressManageActivity
        extends StateActivity<ShippingAddressManageViewModel, ActivityAddressManageBinding> {
    /**
     * Separate codes let onActivityResult accept results from both edit and add.
     */
    private static final int REQUEST_CODE_EDIT_ADDR = 11;
    private static final int REQUEST_CODE_ADD_ADDR = 12;

    /**
     * EXTRA_TYPE 1 puts the screen in pick mode, which onAddressItemClick checks.
     */
    public static Intent pickAddress(Context context) {
        return new Intent(context, ShippingAddressManageActivity.class)
                .putExtra(Common.EXTRA_TYPE, 1);
    }

    public SimpleRecyclerViewAdapter.ItemBinding<ItemShippingAddressBinding, PayOrderAddressInfo>
            onBindAddressItem = (binding, item) -> {
        // Binds each row to this activity, the view model and its own address.
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setData(item);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_address_manage);
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.refresh();
    }

    public void editAddress(PayOrderAddressInfo address) {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class)
                .putExtra(Common.EXTRA, address), REQUEST_CODE_EDIT_ADDR);
    }

    public void setDefaultAddress(CompoundButton button, boolean checked,
                                  PayOrderAddressInfo address) {
        // Only a real change from the stored flag ("1" means default) is sent; on failure the
        // switch is set back to the stored value.
        boolean defaultFlag = "1".equals(address.getDefaultFlag());
        if (checked != defaultFlag) {
            viewModel.toggleDefault(address, checked)
                    .observe(this, Functions.EMPTY_RUNNABLE, error ->
                            button.setChecked(defaultFlag));
        }
    }

    public void addAddress() {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class),
                REQUEST_CODE_ADD_ADDR);
    }

    public void onAddressItemClick(PayOrderAddressInfo address) {
        // Outside pick mode a tap does nothing here.
        if (getIntent().getIntExtra(Common.EXTRA_TYPE, 0) == 1) {
            setResult(RESULT_OK, new Intent().putExtra(Common.EXTRA, address));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and adds leave the list as is; only RESULT_OK reloads.
        if ((requestCode == REQUEST_CODE_EDIT_ADDR /*编辑成功*/
                || requestCode == REQUEST_CODE_ADD_ADDR /*新增成功*/)
                && resultCode == RESULT_OK) {
            viewModel.refresh();
        }
    }
}
