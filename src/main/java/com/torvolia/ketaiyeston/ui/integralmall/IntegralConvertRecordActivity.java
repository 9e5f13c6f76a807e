/*
 * Lists the user's points-exchange records. onCreate binds IntegralConvertRecordViewModel, loads
 * page one, then observes the error and list LiveData to set the notice text. Rows are filled
 * through the public itemBinding, and onNoticeClick reloads from page one.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralConvertRecordBinding;
import com.torvolia.ketaiyeston.databinding.ItemIntegralConvertDetailsBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.SkyDetealInfo;

/**
 * 积分兑换记录列表
 * */
public class IntegralConvertRecordActivity extends BaseActivity {
    private ActivityIntegralConvertRecordBinding binding;
    private IntegralConvertRecordViewModel viewModel;

    /**
     * Makes this activity the lifecycle owner of each row binding, then binds the row's record.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralConvertDetailsBinding, SkyDetealInfo> itemBinding = (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setIntegralInfo(item);
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_integral_convert_record);
        binding.setLifecycleOwner( this);
        viewModel = ViewModelProviders.of(this).get(IntegralConvertRecordViewModel.class);
        viewModel.getTitleInfo().postValue(new TitleInfo("兑换记录"));
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        // The request starts before the observers are attached. LiveData delivers its latest value
        // when observed, so a fast result is still seen.
        viewModel.getData();
        onDataObserve();
    }

    private void onViewClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
    }

    private void onDataObserve() {
        viewModel.getError().observe(this, throwable -> {
            // A SimpleHttpException shows its own message, and any other failure shows a generic
            // network text. Both texts invite a tap to refresh.
            if(throwable instanceof SimpleHttpException){
                binding.textView.setText(throwable.getMessage()+",点击刷新数据");

            }else {
                binding.textView.setText("网络异常,点击刷新数据");
            }
        });

        viewModel.getIntegralList().observe(this, integralList -> {
            // Only the empty case is handled here. A non-empty list leaves the notice text as it
            // was.
            if(integralList==null||integralList.size()==0){
                binding.textView.setText("暂无记录,点击刷新数据");
            }
        });
    }


    public void onNoticeClick(){
        viewModel.getData();
    }
}
