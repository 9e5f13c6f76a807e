/*
 * Asks whether to invite a phone number. setData supplies the number shown in the message and the
 * values handed to the listener when the invite button is pressed.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

/**
 * Asks whether to invite the phone number to the app; the invite button hands the number and the
 * inviting user to the listener.
 */
public class InvitCartDialog extends Dialog {
    private String phone;
    private String userName;
    private String userId;
    private OnInvitClientListener listener;

    public interface OnInvitClientListener {
        void onInvitClick(String phone, String userName, String userId);
    }

    public InvitCartDialog(Context context) {
        super(context);
    }

    public void setData(String phone, String userName, String userId) {
        this.phone = phone;
        this.userName = userName;
        this.userId = userId;
    }

    public void setOnInvitClientListener(OnInvitClientListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is filled only once, on first creation, so setData must come before the first
        // show for the number to appear. Later calls still change what the listener receives.
        setContentView(R.layout.dialog_invit_cart);
        ((TextView) findViewById(R.id.tv_content)).setText(
                getContext().getString(R.string.chatui_invite_message, phone));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_invit).setOnClickListener(v -> {
            // Closes the dialog first, then reports. With no listener, the button only closes it.
            dismiss();
            if (listener != null) {
                listener.onInvitClick(phone, userName, userId);
            }
        });
    }
}
