/*
 * Shows a list of banner images and sends a tap on each banner to a destination chosen by the
 * banner's title. LoanBannerListViewModel loads the banners when the screen is created, and
 * itemBinding binds each row's image and click handler. onBannerClick switches on the title.
 * Depending on the title, it opens an in-app web page, launches another app through a deep link or
 * a business task, or asks the view model for a URL and opens it once LiveData delivers it.
 * View-model errors appear as toasts, and unmatched titles fall back to the banner's own URL.
 */
package com.torvolia.ketaiyeston.activity.bankcard.loan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.me.BaiTiaoWebViewActivity;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.ActivityLoanBannerListBinding;
import com.torvolia.ketaiyeston.databinding.ItemBankBannerBinding;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.apputils.AppUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.gznx.qny.jump.business.BusinessRequest;
import com.gznx.qny.jump.business.BusinessTask;
import com.hdl.elog.ELog;

public class LoanBannerListActivity
        extends StateActivity<LoanBannerListViewModel, ActivityLoanBannerListBinding> {


    /**
     * Caches the link fetched in one title case, so later taps on that banner open it at once
     * without a new request.
     */
    private String bocmLinkUrl;

    private LoanBannerListViewModel viewModel;

    /**
     * Binds one banner row: loads its image with 6-pixel rounded corners and routes taps to
     * onBannerClick with this row's banner.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemBankBannerBinding, Banner> itemBinding = (binding, banner) -> {
        // The lifecycle owner is needed for LiveData used in the item layout to update the row.
        binding.setLifecycleOwner(LoanBannerListActivity.this);

        String imageUrl = banner.getImageUrl();
        // A non-empty path that does not start with "http" is treated as relative, so "img/a.png"
        // becomes HttpConstants.APP_URL + "img/a.png". Full http or https addresses and empty
        // values are left unchanged.
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")) {
            imageUrl = HttpConstants.APP_URL + imageUrl;
        }

        ImageOptions options = ImageOptions.create().picPath(imageUrl).radius(6);
        ImageLoaderUtil.load(binding.ivBanner, options);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBannerClick(banner);
            }
        });

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_loan_banner_list);
        viewModel = ViewModelProviders.of(this).get(LoanBannerListViewModel.class);

        // If the error has a message, that message is shown. A null error, or one with an empty
        // message, shows a generic data-error toast instead.
        viewModel.getError().observe(this, throwable -> {
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                ToastUtil.TextToast(LoanBannerListActivity.this, throwable.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(LoanBannerListActivity.this, "获取数据异常");
            }
        });

        binding.setView(this);
        binding.setTitleInfo(new TitleInfo("金融服务"));
        binding.setViewModel(viewModel);
        // Only the left title-bar button is handled, and it closes the screen. Taps on any other
        // view id do nothing.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    finish();
                }
            }
        });

        // Starts the banner load before the URL observer is attached. The loaded list reaches the
        // layout through the bound view model.
        viewModel.start();
        // This observer opens the URL once a fetch started from onBannerClick stores it. The
        // initial empty value is skipped by the emptiness check.
        viewModel.getPuFaBankUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (!TextUtils.isEmpty(url)) {
                    gotoFuFaBank(url);
                }
            }
        });

    }

    // 点击银行横幅
    final void onBannerClick(Banner banner) {
        // Each matched title returns directly. An empty title, an unmatched title, or the case
        // that falls into default reaches the generic URL handling at the end.
        String url = banner.getUrl();
        if (!TextUtils.isEmpty(banner.getTitle())) {
            String title = banner.getTitle();
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            switch (title) {
                case "交通银行"://跳转交通银行的h5页面
                    CgtCustInfo custInfo = AppManager.getCgtCustInfo();
                    // If a cached link exists it opens at once. If there is no customer info, an
                    // authorisation-failure toast is shown. Otherwise the link is requested, and
                    // an observer opens it and caches it when a non-empty value arrives.
                    if (!TextUtils.isEmpty(bocmLinkUrl)){
                        IntentUtils.gotoH5Activity(this, bocmLinkUrl, "交通银行");
                    }else if (custInfo == null) {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "获取新商盟授权失败");
                    }else {
                        // If the view model already holds a link, it skips the request. The
                        // observer registered next still gets that stored value as soon as it
                        // becomes active.
                        viewModel.getBOCMSecurityLinkUrl(custInfo.getCustCode());
                        viewModel.getLinkUrl().observe(LoanBannerListActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String bocmLinkUrl) {
                                if (!TextUtils.isEmpty(bocmLinkUrl)){
                                    LoanBannerListActivity.this.bocmLinkUrl = bocmLinkUrl;
                                    IntentUtils.gotoH5Activity(LoanBannerListActivity.this,bocmLinkUrl,"交通银行");
                                }
                            }
                        });
                    }
                    return;
                case "贵州银行":
                    IntentUtils.gotoGuiZhouBank(this);
                    return;
                case "贵阳银行":
                    gotoGuiYangBank();
                    return;
                case "浦发银行":
                    // Uses the URL the view model already stores. If none is stored but customer
                    // info exists, it requests the URL, and the observer from onCreate opens it
                    // when it arrives.
                    String tempUrl = viewModel.getPuFaBankUrl().getValue();
                    if (TextUtils.isEmpty(tempUrl) && cgtCustInfo == null) {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "获取新商盟授权失败");
                    } else if (TextUtils.isEmpty(tempUrl)) {
                        viewModel.getPuFaBankUrl(AppManager.getCgtCustInfo().getCustCode());
                    } else {
                        gotoFuFaBank(tempUrl);
                    }
                    return;
                case "邮储银行":
                    url = banner.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "跳转空异常");
                        return;
                    }
                    // The customer code is appended directly to the banner URL, so a URL ending in
                    // "code=" with customer code "C1" becomes "...code=C1".
                    if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                        IntentUtils.gotoH5Activity(LoanBannerListActivity.this, url + AppManager.getCgtCustInfo().getCustCode(), "");
                    } else {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "获取新商盟授权失败");
                    }
                    return;
                case "农商银行":
                    // Starts a business task aimed at a fixed page path. Its result is only
                    // logged.
                    BusinessRequest businessRequest = new BusinessRequest();
                    businessRequest.IntentPage = "/product-tobacco";
                    //返回的信息，如果有的话，回来处理
                    new BusinessTask(LoanBannerListActivity.this).businessV2(businessRequest, result -> ELog.e(result));
                    return;
                case "汇正商保":
                    if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "获取新商盟授权失败");
                    } else {
                        // Passes the customer code and the current user id as query parameters.
                        IntentUtils.gotoH5Activity(LoanBannerListActivity.this,
                                "https://wap.insurance.example?custCode=" + AppManager.getCgtCustInfo().getCustCode() + "&userId=" + AppManager.getUserInfo().getUserId(), "");
                    }
                    return;
                case "中国银行":
                    CgtCustInfo cgtCustInfo1 = AppManager.getCgtCustInfo();
                    // Needs a non-empty customer code, which is appended as the last path segment
                    // of the page address.
                    if (cgtCustInfo1 == null || TextUtils.isEmpty(cgtCustInfo1.getCustCode())) {
                        ToastUtil.TextToast(LoanBannerListActivity.this, "获取新商盟授权失败");
                    } else {
                        IntentUtils.gotoH5Activity(LoanBannerListActivity.this,
                                "https://cloud.bankofchina.com/gz/ysd/#/Commitment/" + AppManager.getCgtCustInfo().getCustCode(), "");
                    }
                    return;
                case "招商银行":
                default:
                    break;
            }
        }

        // Generic path: opens the banner URL in a RuleActivity titled with the back string, with
        // the right close button hidden. The URL is passed as the "url" extra.
        if (!TextUtils.isEmpty(url)) {
            RuleActivity.StyleBuilder builder = new RuleActivity.StyleBuilder(this);
            Intent intent = builder.title(getString(R.string.back)).hideRightCloseButton(true).build();
            startActivity(intent.putExtra("url", url));
        } else {
            ToastUtil.TextToast(LoanBannerListActivity.this, "未指定任何操作");
        }
    }

    /**
     * Opens the URL in BaiTiaoWebViewActivity through the "data" extra. An empty URL shows a
     * failure toast instead.
     */
    private void gotoFuFaBank(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.TextToast(LoanBannerListActivity.this, "跳转浦发银行失败");
        } else {
            Intent intent = new Intent(this, BaiTiaoWebViewActivity.class);
            intent.putExtra("data", url);
            startActivity(intent);
        }
    }

    /**
     * Requires a customer code. If the target app's package is missing, a dialog offers to
     * download it through a browser. Otherwise a deep link carrying the customer code as a query
     * parameter is started.
     */
    private void gotoGuiYangBank() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            ToastUtils.showShortToast("请先授权新商盟！");
            return;
        }
        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {// 未安装贵阳银行APP，前往下载
            DialogUtil.getInstance()
                    .showNoticeDialog(this, "您未安装贵阳银行APP，点击前往下载", "取消", "前往", new OnNoticeDialogClick() {
                        @Override
                        public void operate(boolean result) {
                            if (result) {
                                if (!AppUtils.openBrowser(LoanBannerListActivity.this, "http://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk")) {
                                    ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                                }
                            }
                        }
                    });
        } else {// 已安装贵阳银行APP，跳转定向指定页面
            Uri uri = Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + cgtCustInfo.getCustCode());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an intent that no activity can resolve would throw
            // ActivityNotFoundException, so a toast is shown in that case instead.
            if (intent.resolveActivity(getPackageManager()) != null) {//判断activity是否可用
                startActivity(intent);
            } else {
                ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
            }
        }
    }

}
