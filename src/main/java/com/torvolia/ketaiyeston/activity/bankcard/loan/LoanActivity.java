/*
 * Loan entries on a data-bound StateActivity. The XiaoQian credit limit is requested through the
 * view model when the screen opens and again each time its card is tapped. The XiaoQian and
 * insurance pages load into an embedded web view that starts hidden, and the button opens the bank
 * loan list. The credit and page entries need a customer code from the CgtCustInfo cached in
 * AppManager. Back steps through the page history first, then hides the page, and only then
 * leaves.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.databinding.ActivityLoanBinding;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XiaoQianService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

/**
 * Loan entries: the XiaoQian credit line (its limit and its page, opened in the screen's web view),
 * the insurance page and the list of bank loans.
 */
public class LoanActivity extends StateActivity<LoanViewModel, ActivityLoanBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_loan);
        viewModel.getTitleInfo().setValue(new TitleInfo("贷款"));
        binding.setView(this);
        binding.setConstant(new Constants());
        binding.setModel(viewModel);
        // Only the bar's back area goes through this debounced click; the entry cards use the
        // plain listeners set below.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    onBackPressed();
                }
            }
        });
        // Messages from the view model appear as toasts; null or empty ones are skipped.
        viewModel.getToast().observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.TextToast(this, msg);
            }
        });
        // Both web view layers start hidden so the entry cards show; showPage makes them visible.
        binding.webviewLl.setVisibility(View.GONE);
        binding.yytWv.setVisibility(View.GONE);
        binding.consXiaoqian.setOnClickListener(v -> openXiaoQian());
        binding.consYanxiaoqian.setOnClickListener(v -> refreshCredit());
        binding.consHuizheng.setOnClickListener(v -> openHuiZheng());
        binding.btn.setOnClickListener(v -> IntentUtils.gotoActivity(this, LoanBannerListActivity.class));
        // The limit is requested once on open; with no customer code no request is made.
        refreshCredit();
    }

    private void refreshCredit() {
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // A missing customer info or empty code skips the request without a toast, unlike the two
        // page entries below.
        if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
            viewModel.getXiaoQianCredit(custInfo.getCustCode());
        }
    }

    /** Fetches the credit line's page and shows it in the web view. */
    private void openXiaoQian() {
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        if (custInfo == null || TextUtils.isEmpty(custInfo.getCustCode())) {
            ToastUtil.TextToast(this, "获取新商盟授权失败");
            return;
        }
        // The value the request emits is used as the page address for showPage; an error shows its
        // own message, or a fallback text when the message is empty.
        XiaoQianService.entrance(custInfo, custInfo.getCustCode(), null).subscribe(this::showPage,
                throwable -> ToastUtil.TextToast(this, TextUtils.isEmpty(throwable.getMessage()) ? "获取授权失败" : throwable.getMessage()));
    }

    private void openHuiZheng() {
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        if (custInfo == null || TextUtils.isEmpty(custInfo.getCustCode())) {
            ToastUtil.TextToast(this, "获取新商盟授权失败");
            return;
        }
        // The insurance address is built here from the customer code and the user id, with no
        // request.
        showPage("https://wap.insurance.example?custCode=" + custInfo.getCustCode()
                + "&userId=" + AppManager.getUserInfo().getUserId());
    }

    void showPage(String url) {
        // The container and the web view are both made visible, because onBackPressed decides by
        // the web view's visibility.
        binding.webviewLl.setVisibility(View.VISIBLE);
        binding.yytWv.setVisibility(View.VISIBLE);
        binding.yytWv.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // While a page shows, back moves through its history; at the first page it hides the web
        // view and stays on this screen.
        if (binding.yytWv.getVisibility() == View.VISIBLE) {
            if (binding.yytWv.canGoBack()) {
                binding.yytWv.goBack();
            } else {
                binding.webviewLl.setVisibility(View.GONE);
                binding.yytWv.setVisibility(View.GONE);
            }
            return;
        }
        super.onBackPressed();
    }
}
