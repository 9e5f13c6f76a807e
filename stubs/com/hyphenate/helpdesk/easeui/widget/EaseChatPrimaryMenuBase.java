// Stand-in for the customer-service (helpdesk) UI library: the base of a chat screen's input bar.
// The subclass lays out its views and tells the listener of sends and taps on the text field.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    protected EaseChatPrimaryMenuListener listener;
    protected Button emojiSendBtn;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public void setEmojiSendBtn(Button emojiSendBtn) {
        this.emojiSendBtn = emojiSendBtn;
    }

    public abstract View getButtonSend();

    public abstract void onExtendAllContainerHide();

    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    public abstract void onEmojiconDeleteEvent();

    public abstract boolean isRecording();

    public abstract void setInputMessage(CharSequence inputMessage);

    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        void onEditTextClicked();
    }
}
