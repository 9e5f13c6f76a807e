/*
 * A form for adding a settlement bank card. onCreate sets the title and binds the layout. It lets
 * the back control close the screen, opens a two-item chooser for the account type, and hooks the
 * bind button to save(). save() runs check() and toasts the first problem it finds. If there is
 * none, it posts the user id, the trimmed fields and the chosen type index. Success toasts and
 * closes, and StatementBankManageActivity reloads its list when it resumes.
 */
package com.torvolia.ketaiyeston.activity.statementbankmanage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityAddbankinfoLayoutBinding;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/** Adds a settlement bank account: holder, id number, card number twice, bank and account type. */
public class AddBankInfoActivity extends StateActivity<BaseViewModel, ActivityAddbankinfoLayoutBinding> {
    /**
     * These are the chooser's items. The chosen position, not the text, is what gets sent: 0 for
     * 对私 and 1 for 对公.
     */
    static final String[] TYPES = {"对私", "对公"};
    /**
     * -1 means no type has been chosen yet; check() rejects it until the chooser sets 0 or 1.
     */
    private int clearingType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_addbankinfo_layout);
        viewModel.getTitleInfo().setValue(new TitleInfo("添加结算银行卡"));
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    finish();
                }
            }
        });
        binding.bindbankcardStatetypeEd.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(TYPES, (dialog, which) -> {
                    clearingType = which;
                    binding.bindbankcardStatetypeEd.setText(TYPES[which]);
                }).show());
        binding.bindbankcardBindBtn.setOnClickListener(v -> save());
    }

    /** The first rule a field breaks, or null when all are filled in right. */
    String check() {
        // All four fields are trimmed, so leading or trailing spaces neither fail the patterns nor
        // make the two card numbers differ.
        String user = binding.bindbankcardUserEd.getText().toString().trim();
        String idNum = binding.bindbankcardIdnumEd.getText().toString().trim();
        String cardNum = binding.bindbankcardCardnumEd.getText().toString().trim();
        String reCardNum = binding.bindbankcardRecardnumEd.getText().toString().trim();
        // Checks run in form order and the first failure wins, so the user is told about one field
        // at a time.
        if (TextUtils.isEmpty(user)) {
            return "请输入持卡人姓名";
        }
        // An id number is 15 digits, or 17 digits followed by a digit or X in either case. For
        // example, 17 digits followed by x passes and 16 digits fails. matches() needs the whole
        // string to fit.
        if (!idNum.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return "请输入正确的身份证号";
        }
        // The card number must be 12 to 19 digits and nothing else, so a number typed with spaces
        // between groups fails.
        if (!cardNum.matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        // Compared only after the first number passed its format, so a badly formed number reports
        // the format message first.
        if (!cardNum.equals(reCardNum)) {
            return "两次输入的卡号不一致";
        }
        if (TextUtils.isEmpty(binding.bindbankcardBankEd.getText().toString().trim())) {
            return "请输入开户银行";
        }
        if (clearingType < 0) {
            return "请选择账户类型";
        }
        return null;
    }

    private void save() {
        String error = check();
        if (error != null) {
            ToastUtil.TextToast(this, error);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put(HttpConstants.SAVEBANKCARDINFO_CARDHOLDER_URL, binding.bindbankcardUserEd.getText().toString().trim());
        params.put(HttpConstants.SAVEBANKCARDINFO_IDCARDNO_URL, binding.bindbankcardIdnumEd.getText().toString().trim());
        params.put(HttpConstants.SAVEBANKCARDINFO_BANKCARDNO_URL, binding.bindbankcardCardnumEd.getText().toString().trim());
        params.put(HttpConstants.SAVEBANKCARDINFO_BANKOFDEPOSIT_URL, binding.bindbankcardBankEd.getText().toString().trim());
        // Sent as the index text, "0" or "1".
        params.put(HttpConstants.SAVEBANKCARDINFO_CLEARINGTYPE_URL, String.valueOf(clearingType));
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.SAVEBANKCARDINFO_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // This form shows no loading dialog; the callbacks only toast, and only success
                // closes the form.
                ToastUtil.TextToast(AddBankInfoActivity.this, "添加成功");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(AddBankInfoActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(AddBankInfoActivity.this, "网络异常");
            }
        });
    }
}
