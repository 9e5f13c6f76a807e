/*
 * Checks ID card numbers by their shape, and builds a dialog that edits the signed-in user's
 * number. The dialog is filled with the stored number. Its confirm button gets its click handler
 * only once the dialog is shown, so a bad entry keeps the dialog open. A good entry is posted to
 * the user-update endpoint, and only a successful reply writes it into the stored user and closes
 * the dialog. Server and network errors show as toasts and leave the dialog open.
 */
package com.torvolia.ketaiyeston.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The ID card number: its pattern, and a dialog that enters it for the signed-in user.
 */
public class IdCardExpUtil {

    /** 18 characters: 17 digits, then a digit or X. */
    public static final String ID_CARD_EXP = "^\\d{17}[\\dXx]$";

    /**
     * Null gives false instead of throwing.
     */
    public static boolean isIdCard(String text) {
        return text != null && text.matches(ID_CARD_EXP);
    }

    /**
     * Builds (not shows) the dialog. Confirming a valid number saves it to the user on the server
     * and, once saved, in the stored user, then closes the dialog; an invalid one keeps it open.
     */
    public static AlertDialog showIdCardDialog(Activity activity) {
        final EditText editText = new EditText(activity);
        editText.setHint("请输入18位身份证号");
        // The length filter stops input at 18 characters, the length the pattern requires.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        ClientUser user = AppManager.getUserInfo();
        // The stored number, if any, is filled in so the user can correct it instead of retyping
        // it.
        if (user != null && user.getCertNo() != null) {
            editText.setText(user.getCertNo());
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("身份证号")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button is built with a null listener and gets its click listener here, once
        // the dialog is shown. A listener set through the builder would close the dialog on every
        // click, and getButton returns null before the dialog is shown.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The entry is trimmed and upper-cased, so a typed lower-case x is checked and saved
            // as X.
            String certNo = editText.getText().toString().trim().toUpperCase();
            if (!isIdCard(certNo)) {
                ToastUtil.TextToast(activity, "请输入正确的身份证号");
                return;
            }
            saveCertNo(activity, dialog, certNo);
        }));
        return dialog;
    }

    private static void saveCertNo(Activity activity, AlertDialog dialog, String certNo) {
        ClientUser user = AppManager.getUserInfo();
        RequestParams params = new RequestParams();
        // With no stored user, an empty id is sent.
        params.put("userId", user != null ? user.getUserId() : "");
        params.put("certNo", certNo);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/updateUserInfo",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // The stored user is read again when the reply arrives, not taken from
                        // before the request, and the new number is written into it before the
                        // dialog closes.
                        ClientUser stored = AppManager.getUserInfo();
                        if (stored != null) {
                            stored.setCertNo(certNo);
                            AppManager.putUserInfo(stored);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The server's message is shown as it is, and the dialog stays open for
                        // another try.
                        ToastUtil.TextToast(activity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(activity, "网络异常");
                    }
                });
    }
}
