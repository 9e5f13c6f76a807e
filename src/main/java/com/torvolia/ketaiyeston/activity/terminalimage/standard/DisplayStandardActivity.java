/*
 * Shows the store header and a list of five display-standard tiles, each opening a detail screen
 * when tapped. onCreate binds the layout, exposes this activity and DisplayStandardViewModel to
 * it, and calls start() so the view model loads the tile list and business format. Tapping a tile
 * routes on its name resource: the first tile opens a web page, and the other four open
 * StandardViewActivity with a category code. The title text and the back icon both close the
 * screen.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityDisplayStandardBinding;
import com.torvolia.ketaiyeston.databinding.ItemDisplayStandardBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

public class DisplayStandardActivity extends StateActivity<DisplayStandardViewModel, ActivityDisplayStandardBinding> {

    /**
     * Binds one DisplayStandardInfo into an item row; the click listener is set again on every
     * bind, so it always acts on the info currently shown in that row.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemDisplayStandardBinding, DisplayStandardInfo> itemBinding =
            (binding, info) -> {
                binding.setInfo(info);
                binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The category codes do not follow list order: floor cabinet sends "4" and
                        // back cabinet sends "3", matching StandardViewActivity.initTabLayout,
                        // where "3" builds three tabs and "4" builds ten.
                        switch (info.getName()) {
                            case R.string.standard_view:
                                String url = HttpConstants.APP_URL + "web/h5/#/displayStandard";
                                IntentUtils.gotoH5Activity(DisplayStandardActivity.this, url, "标准查看");
                                break;
                            case R.string.doorhead:
                                IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "1");

                                break;
                            case R.string.in_store:
                                IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "2");

                                break;
                            case R.string.floor_cabinet:
                                IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "4");

                                break;
                            case R.string.back_cabinet:
                                IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "3");

                                break;
                        }
                    }
                });
                binding.imageView.setImageResource(info.getIcon());
                // The count badge hides whenever total is exactly "0", which is always true for
                // the first tile and for every tile when the statistics request fails; INVISIBLE
                // rather than GONE keeps the badge's space in the layout.
                if (info.getTotal().equals("0")) {
                    binding.tvImgNumber.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvImgNumber.setVisibility(View.VISIBLE);
                }

            };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout first, because every later line reads binding.
        setBindLayout(R.layout.activity_display_standard);
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Starts both requests, whose results arrive later through live data; the header text
        // below is filled from AccountManager and AppManager without waiting on them.
        viewModel.start();
        binding.tvStoreName.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());
        // With an empty customer code the label is still shown, with nothing after it.
        if (!TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            binding.tvCgtNum.setText("烟证号：" + AppManager.getCgtCustInfo().getCustCode());
        } else {
            binding.tvCgtNum.setText("烟证号：");
        }
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            // Only the title text and the back icon use this listener, and both close the screen.
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
            }
        }
    };

}
