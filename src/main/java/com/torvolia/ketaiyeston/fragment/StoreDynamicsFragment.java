/*
 * Shows a shop's dynamics page in a WebView. loadData asks the presenter to send its request.
 * showDynamicUrl takes a page address, sets up link, SSL, file-chooser and download handling,
 * exposes the fragment to page scripts and loads the URL, adding identity headers when a user is
 * logged in. initViews must run first, because it binds the views, applies the WebView settings
 * and creates the header map. onDetach destroys the WebView and unbinds the views, so no WebView
 * call is valid afterwards.
 */
package com.torvolia.ketaiyeston.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.coremodel.base.BaseFragment;
import com.torvolia.ketaiyeston.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaiyeston.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店动态
 */
public class StoreDynamicsFragment extends BaseFragment implements ShopDetailContract.DynamicsView {
    private static String TAG = StoreDynamicsFragment.class.getSimpleName();

    private ShopDetailContract.Presenter mPresenter;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.webView)
    WebView webview;
    private LinearLayoutManager linearLayoutManager;
    private View notDataView = null;
    private PhoneInfoUtil mPhoneInfoUtil;
    /**
     * Created once in initViews and filled in each showDynamicUrl call, so entries from an earlier
     * call remain unless a later call overwrites the same key.
     */
    private Map<String, String> headers;
    private String userId;
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Set by the WebChromeClient when a page asks for a file through the single-Uri
     * openFileChooser variants.
     */
    private ValueCallback<Uri> mUploadMessage;//拍照或上传文件回调方法
    /**
     * Set by onShowFileChooser, which passes an array-of-Uri callback.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//拍照或上传文件回调


    public StoreDynamicsFragment() {

    }

    /**
     * Unlike NearbyShopFragment, each call creates a fresh instance.
     */
    public static StoreDynamicsFragment newInstance() {
        return new StoreDynamicsFragment();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View roots = inflater.inflate(R.layout.frag_dyn, container, false);
        ButterKnife.bind(this, roots);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5f, 5f, 5f, 5f));
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mPhoneInfoUtil = PhoneInfoUtil.getInstance(mActivity);
        headers = new HashMap<>();
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().supportMultipleWindows();
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setNeedInitialFocus(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setSavePassword(false);
        // WebView database storage is placed in the app's cache directory.
        String dir = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webview.getSettings().setDatabasePath(dir);
        return roots;
    }

    @Override
    public void showDynamicInf() {
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void loadData() {
        // mPresenter must already be set through setPresenter, or this call throws.
        mPresenter.sendLoadDynamicReq();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void showDynamicUrl(String url) {
        LogUtil.info(TAG, "url->" + url);
        //在js中调用本地java方法
        webview.getSettings().setJavaScriptEnabled(false);
        if (!url.startsWith("file://")) {
            webview.getSettings().setJavaScriptEnabled(true);
        }
        //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为，使网页用WebView打开
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this prefix are also handed to an external activity through
                // ACTION_VIEW. Returning false still lets the WebView load every URL itself.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed page load closes the loading dialog, so the spinner does not stay up.
                setLoadingIndicator(false);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the page from loading on any SSL error.
                handler.cancel();//让页面取消继续加载
            }

            public void onProgressChanged(WebView webView, int newProgress) {
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app handles the chooser; the callback is
                // only stored here.
                mUploadCallbackAboveL = filePathCallback;
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
            }
        });
        //调用系统默认的方法，进行下载
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles ACTION_VIEW for that URL.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
            }
        });

        // Page scripts can reach this fragment under the name "android" whenever JavaScript is on.
        webview.addJavascriptInterface(this, "android");
        // With a logged-in user the page gets a userId header, plus shopId and custCode when they
        // are non-empty. With no user it loads without headers.
        if (AppManager.getUserInfo() != null) {
            userId = AppManager.getUserInfo().getUserId();
            headers.put("userId", userId);
            String shopId = PreferenceManager.getInstance().getUserShopId();
            if (!TextUtils.isEmpty(shopId)) {
                headers.put("shopId", shopId);
            }
            if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                headers.put("custCode",AppManager.getCgtCustInfo().getCustCode());
            }
            webview.loadUrl(url, headers);
        } else {
            webview.loadUrl(url);
        }
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Skips the dialog when the fragment has no activity, e.g. after detaching.
        if (getActivity() == null) {
            return;
        }
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String key, int errorCode) {
        // The toast shows the key and code run together, e.g. key "err" with code 500 gives
        // "err500".
        ToastUtils.showLongToast(key + errorCode);
        setLoadingIndicator(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The WebView is cleared and destroyed before ButterKnife.unbind sets the bound fields to
        // null.
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        ButterKnife.unbind(this);
    }

}
