/*
 * Builds the chat input bar from a layout that holds a text field and a send button, and reports
 * user actions to the inherited listener. Focus on the field and clicks on it both raise
 * onEditTextClicked. Every text change shows the send button and posts the whole current text to
 * the chat client's message-prediction call. Pressing send reads the text, clears the field, then
 * passes the text to onSendBtnClicked.
 */
package com.easemob.helpdeskdemo.widget.chatrow;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.widget.EaseChatPrimaryMenuBase;

/**
 * 主button的menu
 *
 */

public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener{
	private EditText editText;
	private Button buttonSend;

	public EaseChatPrimaryMenu(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// The three-argument constructor also serves the two-argument one, so init runs once per
		// instance on this path.
		init(context, attrs);
	}

	public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
		// A default style of 0 routes through the three-argument constructor, which calls init.
		this(context, attrs, 0);
	}

	public EaseChatPrimaryMenu(Context context) {
		super(context);
		// This constructor bypasses the others, so it must call init itself, with no attributes.
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		// Passing this as the root attaches the inflated views to this menu, which lets the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.layout_kefu_input, this);
		editText = (EditText) findViewById(R.id.et_sendmessage);
		buttonSend = (Button) findViewById(R.id.btn_send);

		editText.setOnClickListener(this);
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The listener may not be set yet, so focus gained before then is ignored.
				if (hasFocus && listener != null) {
					listener.onEditTextClicked();
				}
			}
		});

		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
                    // This also fires when sendTextMsg or setInputMessage replaces the text, so
                    // those calls show the button and post a prediction too.
                    buttonSend.setVisibility(View.VISIBLE);
				ChatClient.getInstance().chatManager().postMessagePredict(s.toString());
			}
		});
		buttonSend.setOnClickListener(v -> sendTextMsg());
	}

    /**
     * 发送文字消息
     */
	private void sendTextMsg(){
		if(listener != null){
			String content = editText.getText().toString();
			if(content.length() > 0){
				// Text that begins with a newline, such as "\nhi", is dropped and left in the
				// field rather than cleared.
				if(content.startsWith("\n")){
					return;
				}
				// The field is cleared before the listener gets the saved content, so the listener
				// cannot read the sent text back from the field.
				editText.setText("");
				refleshEmojiSendBtn();
				listener.onSendBtnClicked(content);
			}
		}
	}

	@Override
	public View getButtonSend() {
		return buttonSend;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the text field registers this class as its click listener.
		if (id == R.id.et_sendmessage) {
			if (listener != null) {
				listener.onEditTextClicked();
			}
		}
	}

	@Override
	public void onExtendAllContainerHide() {

	}

	@Override
	public void onEmojiconInputEvent(CharSequence charSequence) {

	}

	@Override
	public void onEmojiconDeleteEvent() {

	}

	@Override
	public boolean isRecording() {
		return false;
	}

	@Override
	public void setInputMessage(CharSequence inputMessage) {
		editText.setText(inputMessage);

	}

	@Override
	public void setEmojiSendBtn(Button emojiSendBtn) {
		super.setEmojiSendBtn(emojiSendBtn);
	}

	private void refleshEmojiSendBtn(){
	}
}
