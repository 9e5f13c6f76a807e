/*
 * Image-compliance home screen. It shows the shop name and the cust code (under the 烟证号 label)
 * taken from the locally held customer info, and it opens the my-image and display-standard
 * screens. It asks the view model for the approved-image count and the retail info on every resume
 * and on every pull-to-refresh. Without customer info it shows a toast and closes at once, and it
 * releases the view model when destroyed.
 */
package com.torvolia.ketaiyeston.activity.terminalimage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalImageBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

/**
 * <pre>
 *
 *  图像达标
 * </pre>
 */
public class TerminalImageActivity extends StateActivity<TerminalImageViewModel, ActivityTerminalImageBinding>{

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.cv_my_image: //我的图像
                    IntentUtils.gotoActivity(TerminalImageActivity.this, MyImageActivity.class);
                    break;
                case R.id.cv_image_standard: //图像标准
                    IntentUtils.gotoActivity(TerminalImageActivity.this, DisplayStandardActivity.class);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_image);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.cvMyImage.setOnClickListener(onViewClick);
        binding.cvImageStandard.setOnClickListener(onViewClick);
        binding.setViewModel(viewModel);

        // This check runs after the listeners are attached; the early return stops the shop name
        // and cust code from being read when there is no customer info.
        if (AppManager.getCgtCustInfo() == null) {
            getToastInfo("请先授权新商盟！");
            finish();
            return;
        }
        binding.tvStoreName.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());
        // An empty or missing cust code leaves only the label text.
        if (!TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            binding.tvCgtNum.setText("烟证号：" + AppManager.getCgtCustInfo().getCustCode());
        } else {
            binding.tvCgtNum.setText("烟证号：");
        }
        final TerminalImageActivity activity = this;
        // Pull-to-refresh reruns the same two requests that onResume makes.
        binding.srLayout.setOnRefreshListener(() -> {
            activity.getImageApprovedNum();
            activity.queryRetailInfo();
        });
    }

    /**
     * 获取图像达标数量
     */
    private void getImageApprovedNum() {
        viewModel.getImageApprovedNum();
    }

    /**
     * 查询零售户信息
     */
    private void queryRetailInfo() {
        viewModel.queryRetailInfo();
    }

    @Override
    protected void onResume() {
        // onResume follows onCreate and runs again on return from either sub-screen, so both
        // queries repeat each time this screen comes back to the front.
        super.onResume();
        getImageApprovedNum();
        queryRetailInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }
}
