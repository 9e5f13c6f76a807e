/*
 * Screen where the user signs in with an XSM account and picks a shop to bind it to. The shop list
 * comes from CgtAuthViewModel and is shown through MyShopListAdapter; tapping a row records its
 * position in selectShopPos. The auth button checks the two fields, then passes account, password
 * and that position to viewModel.verify. On success it opens OrderGoodsMainActivity and closes
 * itself; on failure it picks one of three dialogs using the locally stored per-account failure
 * history and the error type.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.shopadapter.MyShopListAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityCgtAuthBinding;
import com.torvolia.ketaiyeston.model.LocalInfoManager;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaiyeston.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.common.collect.Iterables;

import org.joda.time.LocalDateTime;

public class CgtAuthActivity extends StateActivity<CgtAuthViewModel, ActivityCgtAuthBinding> {


    /**
     * Index into the view model's shop list, starting at 0, so the first entry is used when no row
     * was tapped; if no shops were loaded, that first entry is the "do not bind" placeholder.
     */
    private int selectShopPos = 0;
    private MyShopListAdapter shopListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any use of binding below, since it inflates the layout that binding
        // refers to.
        setBindLayout(R.layout.activity_cgt_auth);

        binding.titleBar.setTitleInfo(new TitleInfo("授权账号登录"));
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });

        // initView reads getShops().getValue() before viewModel.init() starts loading; this works
        // because setShops refills that same list object instead of replacing it.
        initView();
        viewModel.init();

    }

    /**
     * Handles every click routed through OnViewClick: back closes the screen, auth submits the two
     * fields, and the agreement link opens an H5 page under BASE_URL_USER.
     */
    private void onViewClick(View view){
        if (view.getId() == R.id.ll_left) {
            finish();
        } else if (view.getId() == R.id.tv_auth){
            authXSM(binding.etAccount.getText().toString(), binding.etPwd.getText().toString());
        } else if (view.getId() == R.id.tv_agreement){
            IntentUtils.gotoH5Activity(this, HttpConstants.BASE_URL_USER+"/clouderp-sys-web/htmls/helpCenter/protocol.html","授权协议");
        }
    }

    private void initView() {

        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked? HideReturnsTransformationMethod.getInstance(): PasswordTransformationMethod.getInstance());
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the typed text.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });


        shopListAdapter = new MyShopListAdapter(this, viewModel.getShops().getValue());
        binding.shopLv.setAdapter(shopListAdapter);
        binding.shopLv.setOnItemClickListener((parent, view, position, id) -> {
            selectShopPos = position;
            shopListAdapter.setSelected(position);
        });

        // Only asks the adapter to redraw; the adapter keeps the list it was built with, which
        // setShops updates in place.
        viewModel.getShops().observe(this, shopsInfos -> shopListAdapter.notifyDataSetChanged());
    }

    /**
     * Empty account or password shows a toast and returns before any request is sent.
     */
    private void authXSM(String account, String pwd) {

        if (TextUtils.isEmpty(account)){
            ToastUtil.TextToast(this,"请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.TextToast(this,"请输入密码");
            return;
        }

        viewModel.verify(account, pwd, selectShopPos)
                .observe(this, ()->{
                    startActivity(OrderGoodsMainActivity.class);
                    finish();

                }, error -> {
                    // The callback opens the external web page only when the dialog reports true;
                    // shared by the two dialogs that offer to go there.
                    OnNoticeDialogClick noticeDialogClick = (dialog) -> { if (dialog) IntentUtils.gotoH5Activity(this, "https://www.xinshangmeng.com/xsm2/","新商盟"); };
                    // With no stored history, every error goes straight to the generic message, so
                    // the expired-password dialog is never shown in that case.
                    if (LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories().size()>0){
                        XSMLoginExpiredPasswordHistory defaultItem = new XSMLoginExpiredPasswordHistory(account, LocalDateTime.now(), 0);
                        // Looks up this account's history entry; if none matches, defaultItem with
                        // count 0 is returned, so target is never null here. Example: an entry for
                        // this account with error count 3 gives the reset dialog whatever the
                        // error type.
                        XSMLoginExpiredPasswordHistory target = Iterables.find(LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories()
                                , item -> account.equals(item != null ? item.getAccountId() : "-1")
                                , defaultItem);
                        int errorCnt = (target != null ? target.getErrorCount() : 0);
                        // too many failed attempts for this account: send the user to the XSM site
                        if (errorCnt==3 || errorCnt==4){
                            DialogUtil.getInstance().showNoticeDialog(this, "错误次数达到三次，请到新商盟网站重置或确认后再次尝试", "稍后再试", "前往新商盟", noticeDialogClick);
                        } else if (error instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword){
                            DialogUtil.getInstance().showNoticeDialog(this, "密码已过期，请到新商盟网站重置或确认后再次尝试", "取消", "前往", noticeDialogClick);
                        } else {
                            // Any other error shows the message that AppErrorParseUtil builds from
                            // it, with a single confirm button.
                            DialogUtil.getInstance().showNoticeDialog(this, AppErrorParseUtil.getXsmVerifyFailMsg(error), "确定");
                        }
                    }else{
                        DialogUtil.getInstance().showNoticeDialog(this, AppErrorParseUtil.getXsmVerifyFailMsg(error), "确定");
                    }
                });
    }
}
