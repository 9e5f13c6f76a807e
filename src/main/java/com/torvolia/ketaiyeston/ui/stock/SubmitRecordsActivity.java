/*
 * Lists the current user's submitted spot-check records. onCreate obtains the view model, shows a
 * toast on errors, binds the layout and calls start to load the first page; the layout's list then
 * fills each row through onBindSubmitItem.
 */
package com.torvolia.ketaiyeston.ui.stock;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SubmitRecordsPhotoAdapter;
import com.torvolia.ketaiyeston.databinding.ActivitySubmitRecordsBinding;
import com.torvolia.ketaiyeston.databinding.ItemSubmitRecordsBinding;
import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import java.util.Arrays;

/**
 * 提交记录
 */
public class SubmitRecordsActivity extends StateActivity<SubmitRecordsViewModel, ActivitySubmitRecordsBinding> {


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_submit_records);

        // Assigns the activity-scoped SubmitRecordsViewModel before the error observer and the
        // bindings use it.
        viewModel = ViewModelProviders.of(this).get(SubmitRecordsViewModel.class);
        viewModel.getError().observe(this, throwable -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));
        binding.setView(this);
        binding.setViewModel(viewModel);

        viewModel.start();


    }


    /**
     * Fills one row: the approval flag selects a label and colour, and any value other than "0",
     * "1" or "2" leaves both unset. The photo area is shown only when there is an image URL, and
     * "无" is shown when the reason is empty.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemSubmitRecordsBinding, StockCheckRecordInfo.DataBean>
            onBindSubmitItem = ( ItemSubmitRecordsBinding binding, StockCheckRecordInfo.DataBean item ) -> {
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setData(item);
        switch (item.getApproveFlag()) {
            case "0":
                binding.tvApproveFlag.setText("驳回");
                binding.tvApproveFlag.setTextColor(Color.parseColor("#FF9B26"));
                break;
            case "1":
                binding.tvApproveFlag.setText("通过");
                binding.tvApproveFlag.setTextColor(Color.parseColor("#0FB88D"));
                break;
            case "2":
                binding.tvApproveFlag.setText("待审核");
                binding.tvApproveFlag.setTextColor(Color.parseColor("#FF9B26"));
                break;
        }

        if (TextUtils.isEmpty(item.getImgUrl())) binding.llSubmitPhoto.setVisibility(View.GONE);
        else binding.llSubmitPhoto.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getReason())) binding.tvReason.setText("无");
        else binding.tvReason.setText(item.getReason());

        // imgUrl is the comma-joined string produced at upload, so "a,b" becomes two photos; a new
        // adapter is created on each bind.
        if (!TextUtils.isEmpty(item.getImgUrl())) {//显示图片
            SubmitRecordsPhotoAdapter adapter = new SubmitRecordsPhotoAdapter(R.layout
                    .item_submit_records_photo);
            adapter.addData(Arrays.asList(item.getImgUrl().split(",")));
            binding.rvPicS.setAdapter(adapter);
        }


    };
}
