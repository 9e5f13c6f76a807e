/*
 * Shows the user's points history. onCreate binds the layout, puts the view model, this activity
 * and a click handler into the binding, requests the first page, sets the title, and then attaches
 * observers. The observers only change the status text: the server message or a network message on
 * error, and a "no records" message when the list comes back null or empty. The layout renders
 * rows through the public itemBinding and calls onNoticeClick to reload from page 1.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralDetailsBinding;
import com.torvolia.ketaiyeston.databinding.ItemIntegralDetailsBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.SkyDetealInfo;

public class IntegralRecordActivity extends BaseActivity {
    private ActivityIntegralDetailsBinding binding;
    private IntegralRecordViewModel viewModel;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_details);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(IntegralRecordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        // Clicks reach onViewClick through OnViewClick's onNoDoubleClick rather than directly.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("data");
        }
        // The load starts before the observers are attached; LiveData hands its current value to
        // an observer when it becomes active, so an early result is not lost.
        viewModel.getData();
        viewModel.getTitleInfo().setValue(new TitleInfo("积分明细"));
        onDataObserve();
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    private void onDataObserve() {
        viewModel.getError().observe(this, throwable -> {
            // SimpleHttpException messages are shown to the user with a refresh hint; any other
            // failure gets the generic network text.
            if (throwable instanceof SimpleHttpException) {
                binding.textView.setText(throwable.getMessage() + ",点击刷新数据");
            } else {
                binding.textView.setText("网络异常,点击刷新数据");
            }
        });
        viewModel.getIntegralList().observe(this, skyDetealInfos -> {
            // A non-empty list leaves textView unchanged, so an older message can stay on screen.
            if (skyDetealInfos == null || skyDetealInfos.size() == 0) {
                binding.textView.setText("暂无记录,点击刷新数据");
            }
        });
    }

    /**
     * Reloads from page 1 and replaces the list.
     */
    public void onNoticeClick() {
        viewModel.getData();
    }

    /**
     * Binds one history entry to a row; the layout uses it through the adapter.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralDetailsBinding, SkyDetealInfo> itemBinding = (itemBinding, items) -> {
        itemBinding.setLifecycleOwner(this);
        itemBinding.setIntegralInfo(items);
    };


}
