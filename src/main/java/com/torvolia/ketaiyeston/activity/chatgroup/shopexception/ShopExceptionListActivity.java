/*
 * Shows the shop exception records of one group, whose id arrives as the "data" intent extra; when
 * the intent or extra is missing it shows a toast and closes. onCreate wires data binding to the
 * activity, a click handler and a ShopExceptionViewModel, then calls start with the group id,
 * which loads the first page. The report button opens an H5 page whose URL is built from the user
 * base URL and the group id. Each list row is filled through the public itemBinding field, which
 * the layout can reach because the activity is passed in with setView.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.shopexception;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityShopExceptionListBinding;
import com.torvolia.ketaiyeston.databinding.ItemShopExceptionBinding;
import com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

public class ShopExceptionListActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent extra; the report click checks it again before building
     * the URL.
     */
    private String groupId;

    private ShopExceptionViewModel viewModel;

    private ActivityShopExceptionListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lifecycle owner lets LiveData bound in the layout refresh the views while the
        // activity is started.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_exception_list);
        binding.setLifecycleOwner(this);
        binding.setView(this);
        // Each click is passed on through onNoDoubleClick to onViewClick, which switches on the
        // view id.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                ShopExceptionListActivity.this.onViewClick(v);
            }
        });

        // The provider returns the same ViewModel after a configuration change, but onCreate still
        // calls start again, so page 1 is reloaded each time the activity is recreated.
        viewModel = ViewModelProviders.of(this).get(ShopExceptionViewModel.class);
        binding.setViewModel(viewModel);

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("data");
            // A null or empty extra means there is nothing to load; the return keeps start from
            // running with no id after finish.
            if (TextUtils.isEmpty(groupId)) {
                ToastUtil.TextToast(mActivity, "获取数据异常");
                finish();
                return;
            }
            viewModel.start(groupId);
        } else {
            ToastUtil.TextToast(mActivity, "获取数据异常");
            finish();
        }
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            // Opens the report form in an H5 activity with the current group id as a query
            // parameter.
            case R.id.tv_sub_exception: {        // 店铺举报
                if (TextUtils.isEmpty(groupId)) return;
                String url = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/exceptionReport?groupId=" + groupId;
                IntentUtils.gotoH5Activity(mActivity, url, "店铺举报");
                break;
            }
        }
    }

    /**
     * Called for each row: it ties the row to the activity's lifecycle, installs a click handler
     * and binds the ShopExceptionInfo item.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemShopExceptionBinding, ShopExceptionInfo> itemBinding =
            (itemBinding, item) -> {
                itemBinding.setLifecycleOwner(ShopExceptionListActivity.this);
                itemBinding.setOnViewClick(new OnViewClick() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        switch (v.getId()) {

                        }
                    }
                });
                itemBinding.setInfo(item);
            };
}
