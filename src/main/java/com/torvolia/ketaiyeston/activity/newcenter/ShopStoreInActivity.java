/*
 * Shows a list of ShopStoreInInfo records and opens a details screen for the one tapped. onCreate
 * binds the layout, gets the ShopStoreInViewModel and shows a toast for each error it emits. It
 * then gives the binding this activity and the view model and calls start. Each row is bound
 * through itemBinding with its record and a shared click callback. A tap launches the details
 * screen for a result, and an OK result triggers a refresh.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityShopStoreInBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.databinding.ItemShopStoreInBinding;
import com.torvolia.ketaiyeston.model.data.ShopStoreInInfo;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

public class ShopStoreInActivity extends DataBindingActivity<ActivityShopStoreInBinding> {

    private ShopStoreInViewModel viewModel;

    private static final int REQUEST_ITEM = 10010;

    /**
     * Passes the item's id, require id and status to the details screen; REQUEST_ITEM tags the
     * launch.
     */
    private final Consumer<ShopStoreInInfo> onItemClick = item ->
            startActivityForResult(ShopStoreInDetailsActivity.of(this, item.getId(), item.getRequireId(), item.getStatus()), REQUEST_ITEM);

    public static Intent of(Context context) {
        return new Intent(context, ShopStoreInActivity.class);
    }

    /**
     * Runs for each row: it makes this activity the row's lifecycle owner so bound LiveData can
     * update, then sets the row's record and the shared click callback.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemShopStoreInBinding, ShopStoreInInfo> itemBinding =
            (binding, item) -> {
                binding.setLifecycleOwner(this);
                binding.setInfo(item);
                binding.setOnClick(onItemClick);
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_shop_store_in);

        viewModel = ViewModelProviders.of(this).get(ShopStoreInViewModel.class);

        viewModel.getError().observe(this, err -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));

        binding.setView(this);
        binding.setViewModel(viewModel);

        viewModel.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any OK result refreshes the list through the view
        // model.
        if (resultCode == RESULT_OK) {
            viewModel.refresh();

        }
    }
}
