/*
 * Shows one bottle-recycling record. The record id arrives as the "data" extra, the view model is
 * bound to the layout and asked to load that id, and the back icon closes the screen.
 */
package com.torvolia.ketaiyeston.activity.bottlerecycling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityBottleDetailsBinding;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

public class BottleDetailsActivity extends StateActivity<BottleDetailViewModel, ActivityBottleDetailsBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_bottle_details);
        initData();
    }

    private void initData() {
        String data = getIntent().getStringExtra("data");
        // An absent or empty id cannot be looked up, so the screen shows a toast and closes before
        // binding anything or starting a request.
        if (TextUtils.isEmpty(data)){
            getToastInfo("数据不存在！");
            finish();
            return;
        }
        binding.setViewModel(viewModel);
        viewModel.getBottleDetails(data);
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the intent that opens this screen and stores the id under "data", the key initData
     * reads back.
     */
    public static Intent of(Context context, String data){
        Intent intent = new Intent(context,BottleDetailsActivity.class);
        intent.putExtra("data",data);
        return intent;
    }
}
