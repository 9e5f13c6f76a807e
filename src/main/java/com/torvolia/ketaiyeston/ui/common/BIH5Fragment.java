/*
 * Shows a report web page for one of two report types and signs it in with a single-sign-on token.
 * newInstance stores the type and account as arguments. onActivityCreated configures the WebView,
 * then loadData builds the page address from biMaps and appends the account for the CGT type. The
 * token comes from the shop record cached for the current user and selected shop. If that record
 * holds no token, one is requested from the API for a derived shop code, written back into the
 * user's shop records, and appended to the address. onDestroyView cancels any pending request
 * before releasing the bound views.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class BIH5Fragment extends Fragment {

    public static final String TYPE_SMART_STORE = "type_smart_store";
    public static final String TYPE_SMART_STORE_CGT = "type_smart_store_cgt";
    /**
     * Maps each type constant to its base address. The CGT entry ends with an empty parameter
     * value, so the account can be appended directly.
     */
    static Map<String, String> biMaps = new ArrayMap<>();
    private static BIH5Fragment fragment;

    static {
        biMaps.put(TYPE_SMART_STORE, "http://bi-erp.example/page/" + "t9c91d29d9d914bb7ab620ea" + "?provider=guanbi&ps=iframe2&pref.HostNavOnly=true" + "&e71e4b9201774452887543d1=贵安");
        biMaps.put(TYPE_SMART_STORE_CGT, "http://bi-erp.example/page/" + "if6c504d87e9049c6a5d24df" + "?provider=guanbi&ps=iframe2&pref.HostNavOnly=true" + "&p98ebe7476a064d0cb36a316=");

    }

    @Bind(R.id.web_view)
    WebView webview;

    private boolean isScrollBarShowing = true;
    private String type;
    private String url;
    private OnWebViewClick clickListener;
    private String currentSsoToken;
    private String account;
    /**
     * Kept so that onDestroyView can cancel the token request.
     */
    private Disposable tokenDisposable;


    public static BIH5Fragment newInstance(String bitype, String account) {
        BIH5Fragment fragment = new BIH5Fragment();
        Bundle args = new Bundle();
        args.putString("type", bitype);
        args.putString("account", account);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bi, container, false);
        // Assigns webview through the view binder; this must happen before initView reads webview.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the WebView is neither configured nor loaded.
        if (getArguments() == null)
            return;
        // initView runs first so the client and settings are in place for the first load.
        initView();
        loadData();
    }

    private void loadData() {
        String shopId = PreferenceManager.getInstance().getUserShopId();
        type = getArguments().getString("type");
        account = getArguments().getString("account");
        if (!TextUtils.isEmpty(type)) {
            // Only a matching key sets url; for any other type url keeps its previous value.
            for (String key : biMaps.keySet()) {
                if (type.equals(key)) {
                    if (type.equals(TYPE_SMART_STORE)) {
                        url = biMaps.get(key);
                    } else {
                        // For example, the CGT type with account "123" gives the base address
                        // followed by "123".
                        url = biMaps.get(key) + account;
                    }
                    break;
                }
            }
        }
        // Looks up the cached shop record by the current user id and the selected shop id.
        ShopsInfo shopsInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);
        String ssoToken;
        if (shopsInfo != null) {
            ssoToken = shopsInfo.getSsoToken();
            if (!TextUtils.isEmpty(ssoToken)) {
                currentSsoToken = ssoToken;
                ELog.e("url = " + url);
                // When a cached token exists the page loads at once and no network request is
                // made.
                webview.loadUrl(url + "&ssoToken=" + shopsInfo.getSsoToken());
                return;
            }
        }
        String shopCode;
        // Smart-store requests use the account as is. Other types reduce the numeric account
        // modulo 300, so account 12345 gives 45 and the code "ktytshop45".
        if (type.equals(TYPE_SMART_STORE)) {
            shopCode = account;
        } else {
            shopCode = "ktytshop" + (Long.parseLong(account) % 300);
        }
        BIH5Fragment fragment = this;
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the WebView has to be used.
        tokenDisposable = ApiService.instance().api().getSsoToken(shopCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tokenInfo -> {
                    String token = tokenInfo.getSsoToken();
                    String userId = AppManager.getUserInfo().getUserId();
                    // Writes the new token into the record for the selected shop and saves the
                    // whole list again, so the next visit takes the cached-token branch; this
                    // happens only when the user has shop records.
                    List<ShopsInfo> list = ShopsInfoDaoInstance.getInstance().getShopsInfos(userId);
                    if (list != null && list.size() > 0) {
                        for (ShopsInfo info : list) {
                            if (info.getShopId().equals(PreferenceManager.getInstance().getUserShopId())) {
                                info.setSsoToken(token);
                                break;
                            }
                        }
                        ShopsInfoDaoInstance.getInstance().insertShopsInfoList(list);
                    }
                    fragment.webview.loadUrl(fragment.url + "&ssoToken=" + token);
                    ELog.e("url = " + fragment.url);

                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the page still loads, with whatever token the cached record
                    // holds, or an empty string when there is no record.
                    String cachedToken = shopsInfo != null ? shopsInfo.getSsoToken() : "";
                    ELog.e("loadUrl = " + fragment.url);
                    fragment.webview.loadUrl(fragment.url + "&ssoToken=" + cachedToken);
                    ELog.e("url = " + fragment.url);
                });
    }


    /**
     * A null listener is ignored and any earlier listener is kept.
     */
    public void setOnWebViewClick(OnWebViewClick listener) {
        if (listener != null)
            this.clickListener = listener;
    }

    private void initView() {
        WebSettings settings = webview.getSettings();
        // The report pages run scripts and use DOM storage, so both are switched on.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webview.setWebViewClient(new WebViewClient() {
            // Returns true after loading the link itself, which keeps every navigation inside this
            // WebView; an empty link is simply dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //不跳转网页，直接在WebView中加载
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // Downloads are handed to another app with ACTION_VIEW. If no activity can handle the
        // link, a toast asks the user to install a browser.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "请安装浏览器进行下载！", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a late callback from reaching webview after it has been unbound;
        // clearing the field prevents a second dispose.
        if (tokenDisposable != null) {
            tokenDisposable.dispose();
            tokenDisposable = null;
        }
        // After unbind, webview is null until the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Callback that receives the current URL, registered through setOnWebViewClick.
     */
    public interface OnWebViewClick {
        void click(String currentUrl);
    }
}
