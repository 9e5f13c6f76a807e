/*
 * Hosts a BIH5Fragment for a report type passed in the "data" extra and picks the account string
 * that the fragment appends to its page address. Callers build the launch intent with of().
 * onCreate reads the type back, chooses the account, and replaces the content of the fl container
 * with the fragment. Both the back icon and the title text in the title bar close the screen.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityBIH5Binding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.util.Objects;

public class BIH5Activity extends DataBindingActivity<ActivityBIH5Binding> {

    /**
     * The type is stored under "data", the same key onCreate reads.
     */
    public static Intent of(Context context, String bitype) {
        Intent intent = new Intent(context, BIH5Activity.class);
        intent.putExtra("data", bitype);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_b_i_h5);
        Intent intent = getIntent();
        if (intent != null) {
            String bitype = intent.getStringExtra("data");
            BIH5Fragment fragment;
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            // The account stays empty when the type is empty or unrecognised, and also for the CGT
            // type when no customer code is cached.
            String account = "";
            if (!TextUtils.isEmpty(bitype)) {
                switch (Objects.requireNonNull(bitype)) {
                    case BIH5Fragment.TYPE_SMART_STORE:
                        // The smart-store type always uses this fixed account.
                        account = "szga";
                        break;
                    case BIH5Fragment.TYPE_SMART_STORE_CGT:
                        // The cached customer's code is used only if a record exists and its code
                        // is not empty.
                        if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                            account = cgtCustInfo.getCustCode();
                        }
                        break;
                    default:
                        break;
                }
            }
            // The fragment is created even when bitype is empty; it receives the same type and an
            // empty account.
            fragment = BIH5Fragment.newInstance(bitype, account);
            // replace leaves only this fragment in the fl container.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
        }

        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.consTitle.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
}
