/*
 * Shows the items of one shop stock-in order, lets the user mark items as checked by scanning
 * their serial numbers, and submits the whole order. The intent built by of carries an order id, a
 * required id and a status into onCreate, which passes them to ShopStoreInDetailsViewModel. The
 * view model's item list drives the checked and unchecked counters. A scan result comes back
 * through onActivityResult and is matched against the loaded list; confirming the dialog that
 * opens marks the item and reloads the list.
 */
package com.torvolia.ketaiyeston.activity.newcenter.shopstorein;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.databinding.ActivityShopStoreInDetailsBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.databinding.ItemShopStoreInDetailsBinding;
import com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

public class ShopStoreInDetailsActivity extends DataBindingActivity<ActivityShopStoreInDetailsBinding> {
    ShopStoreInDetailsViewModel viewModel;
    private String status;

    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_REQUIRED_ID = "requiredId";
    /**
     * Builds the launch intent. The order id goes under Common.EXTRA and the other two values use
     * the constants above; onCreate reads them back under the same keys.
     */
    public static Intent of(Context context, String orderId, String requiredId, String status) {
        return new Intent(context, ShopStoreInDetailsActivity.class)
                .putExtra(Common.EXTRA, orderId)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_REQUIRED_ID, requiredId)
                ;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_shop_store_in_details);
        Context context = this;
        viewModel = ViewModelProviders.of(this).get(ShopStoreInDetailsViewModel.class);
        // An error with a message is shown as it is. A null error, or one with an empty message,
        // falls back to a generic network-error toast.
        viewModel.getError().observe(this, throwable -> {
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                ToastUtil.TextToast(context, throwable.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(context, "获取数据异常");
            }
        });

        binding.setView(this);
        binding.setViewModel(viewModel);

        // Without extras, start is never called, so nothing is loaded and the list keeps its
        // initial empty value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String orderId = bundle.getString(Common.EXTRA);
            String requiredId = bundle.getString(EXTRA_REQUIRED_ID);
            status = bundle.getString(EXTRA_STATUS);
            viewModel.start(orderId, requiredId, status);
        }
        viewModel.getDatas().observe(ShopStoreInDetailsActivity.this, shopStoreInItemInfos -> {
            if (shopStoreInItemInfos != null) {
                // Counts items whose check flag is the string "1", and any other value, including
                // null, counts as unchecked. For example, 5 items with 2 flagged show 2 and 3.
                int y = 0;
                for(ShopStoreInItemInfo itemInfo : shopStoreInItemInfos) {
                    if("1".equals(itemInfo.getCheckFlag())) {
                        y ++;
                    }
                }

                binding.spanTv.setText("已验：" + y);
                binding.spanTvWy.setText("未验：" + (shopStoreInItemInfos.size() - y));
            }
        });
    }


    /**
     * Binds each row to its item and sets this activity as the row's lifecycle owner, so
     * lifecycle-aware values in the row follow the activity.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemShopStoreInDetailsBinding, ShopStoreInItemInfo> itemBinding = (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(item);
    };


    /**
     * 提交订单
     */
    private Dialog submitOrderDialog;

    /**
     * Submits only after the user confirms in the notice dialog. On success it sets the view model
     * status to "1", returns RESULT_OK to the caller and finishes; failures are posted to the
     * shared error LiveData.
     */
    public void submitDetails(final View view) {
        submitOrderDialog = DialogUtil.getInstance()
                .showNoticeDialog(this,"请核对信息是否无误，提交后将不可更改。","确定",confirm -> {
                    if(confirm) {
                        viewModel.submitOrder().subscribe(o -> {
                            ToastUtil.TextToast(this, "提交操作成功");
                            viewModel.getStatus().setValue("1");
                            setResult(Activity.RESULT_OK);
                            submitOrderDialog.dismiss();

                            finish();
                        },throwable -> viewModel.getError().postValue(throwable));
                    }
                });
    }

    Dialog storeInDialog;
    /**
     * Refuses changes when the order was opened with status "1" or the item is already checked.
     * Otherwise the dialog's confirm marks the item as checked and reloads the list, which
     * recounts the labels.
     */
    private void showStoreInDialog(ShopStoreInItemInfo info) {
        if("1".equals(status)) {
            ToastUtil.TextToast(this, "该入库单已经提交，不允许修改");
        } else {
            if ("1".equals(info.getCheckFlag())) {
                ToastUtil.TextToast(this, info.getProdName() + " 已验");
            } else {
                storeInDialog = DialogUtil.getInstance().showShopStoreInDialog(this, info, new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        viewModel.updateStockItemCheckFlag(info.getItemId()).subscribe(o -> {
                            ToastUtil.TextToast(ShopStoreInDetailsActivity.this, "操作成功");
                            viewModel.refresh();
                            storeInDialog.dismiss();
                        }, throwable -> viewModel.getError().postValue(throwable));
                    }
                });
            }
        }
    }

    public void onScan(View view) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        // onActivityResult does not compare request codes; it acts on any successful result that
        // carries a SCAN_RESULT extra.
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            String value = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(value)) {
                // Searches only the items already loaded, so a scan made before the list arrives
                // shows the not-found toast.
                Pair<Integer, ShopStoreInItemInfo> result = viewModel.getBySerialId(value);
                if (result == null) {
                    ToastUtil.TextToast(this, "当前列表没有找到扫码数据，请重试");
                } else {
                    showStoreInDialog(result.second);
                }
            }
        }
    }
}
