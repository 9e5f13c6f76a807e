/*
 * Lists the user's terminal-image submissions through TerminalImageViewModel's paged data. The
 * list is reloaded from page 1 on every onResume, so coming back from the record or add screens
 * shows fresh rows. Tapping a row opens ImageRecordActivity for that record, and the title bar's
 * right text leads to NewAddImageActivity.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.myimage;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityMyImageBinding;
import com.torvolia.ketaiyeston.databinding.ItemMyImageBinding;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

/**
 * @Description: 我的终端影像
 */
public class MyImageActivity extends StateActivity<TerminalImageViewModel, ActivityMyImageBinding> {

    /**
     * Binds one submission row and opens its record screen on tap, passing the row's
     * TerminalImageInfo through ImageRecordActivity.of.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemMyImageBinding, TerminalImageInfo> itemBinding = (binding, info) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(info);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(ImageRecordActivity.of(MyImageActivity.this, info));
            }
        });
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_image);
        binding.setView(this);
        binding.setViewModel(viewModel);
        // The right text is made visible here because this screen uses it as the entry to a new
        // submission.
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // start() resets the page to 1 and refetches, replacing the current rows once the first
        // page arrives.
        viewModel.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests held by the view model when the screen goes away.
        viewModel.release();
    }

    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_left || id == R.id.tv_title) {//返回点击
                finish();
            }else if (id == R.id.tv_right) {//新增影像提报
                IntentUtils.gotoActivity(MyImageActivity.this, NewAddImageActivity.class);
            }
        }
    };
}
