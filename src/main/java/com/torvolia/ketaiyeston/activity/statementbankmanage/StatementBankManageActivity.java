/*
 * Lists the user's settlement bank cards and lets the user add or delete them. The list loads in
 * onResume, so it is fetched on first display and again whenever the screen comes back, for
 * example after AddBankInfoActivity closes. Each row is built from the banks list in the same
 * order, which lets a long-pressed position find its StatementBankInfo. Deleting asks for
 * confirmation, posts the card's sequence id and reloads on success.
 */
package com.torvolia.ketaiyeston.activity.statementbankmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityStatemengbankmanageLayoutBinding;
import com.torvolia.ketaiyeston.model.bean.StatementBankInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * Settlement bank management: lists the settlement accounts, adds one, and deletes one on a long
 * press.
 */
public class StatementBankManageActivity extends StateActivity<BaseViewModel, ActivityStatemengbankmanageLayoutBinding> {
    /**
     * Kept in step with the adapter's rows: loadBanks refills both together, so index i in one is
     * index i in the other.
     */
    private final List<StatementBankInfo> banks = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_statemengbankmanage_layout);
        viewModel.getTitleInfo().setValue(new TitleInfo("结算银行卡管理"));
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    finish();
                } else if (v.getId() == R.id.bankmanageLlAddbank) {
                    IntentUtils.gotoActivity(StatementBankManageActivity.this, AddBankInfoActivity.class);
                }
            }
        });
        binding.statementTvTitletip.setText("结算银行卡");
        // Starts empty; rows appear only after loadBanks gets an answer.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.statementbankLvItem.setAdapter(adapter);
        binding.statementbankLvItem.setOnItemLongClickListener((parent, view, position, id) -> {
            // Looked up at press time and captured, so the dialog deletes this card even if the
            // list reloads before the user answers.
            StatementBankInfo info = banks.get(position);
            DialogUtil.getInstance().showNoticeDialog(this, "确定删除该结算银行卡吗？", "取消", "删除", result -> {
                if (result) {
                    delete(info);
                }
            });
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate picks up cards added on the next screen.
        loadBanks();
    }

    void loadBanks() {
        AccountService.getBankList().subscribe(list -> {
            // The old entries are dropped first, so a reload does not show a card twice; a null
            // answer leaves an empty list.
            banks.clear();
            if (list != null) {
                banks.addAll(list);
            }
            adapter.clear();
            for (StatementBankInfo info : banks) {
                adapter.add(info.getBankOfDeposit() + "  " + info.getCardHolder() + "  " + mask(info.getBankCardNo()));
            }
            // The tip also serves as the empty-state text.
            binding.bankmanageTvTip.setText(banks.isEmpty() ? "暂无结算银行卡，请添加" : "长按可删除银行卡");
        }, throwable -> ToastUtil.toastAppErrorMsg(this, throwable));
    }

    /**
     * Hides all but the last four characters, e.g. "1234567812345678" gives "**** 5678". Four or
     * fewer characters are returned as they are, and null becomes an empty string.
     */
    static String mask(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo == null ? "" : cardNo;
        }
        return "**** " + cardNo.substring(cardNo.length() - 4);
    }

    private void delete(StatementBankInfo info) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put(HttpConstants.DELETEBANKCARDINFO_SEQID_URL, info.getSeqId());
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.DELETEBANKCARDINFO_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ToastUtil.TextToast(StatementBankManageActivity.this, "删除成功");
                // Reloads from the server rather than removing the row locally, so the list
                // matches what the server kept.
                loadBanks();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(StatementBankManageActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(StatementBankManageActivity.this, "网络异常");
            }
        });
    }
}
