/*
 * Holds the listeners, the host activity and the input method service that subclasses use.
 * Subclasses supply the text field and react to emoji input, emoji deletion, inserted text and the
 * extend menu closing. Both constructors run the same init, so these fields are set whichever one
 * a subclass calls.
 */
package com.torvolia.ease.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Base of a chat screen's input bar: it tells its listeners of taps on the text field and of text
 * changes, and hides the soft keyboard.
 */
public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    protected EaseChatPrimaryMenuListener listener;
    protected TextChangedListener mListener;
    protected Activity activity;
    protected InputMethodManager inputManager;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // A context that is not an Activity leaves activity null, and hideKeyboard then does
        // nothing.
        activity = context instanceof Activity ? (Activity) context : null;
        // Looked up once here so hideKeyboard can use it on every call.
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.mListener = listener;
    }

    public void hideKeyboard() {
        // Hiding the keyboard needs the window token of the focused view, so nothing happens when
        // no view has focus.
        if (activity != null && activity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    public abstract void onEmojiconDeleteEvent();

    public abstract void onExtendMenuContainerHide();

    public abstract void onTextInsert(CharSequence text);

    public abstract EditText getEditText();

    public interface EaseChatPrimaryMenuListener {
        void onEditTextClicked();
    }

    public interface TextChangedListener {
        void TextChanged(String s, int start, int before, int count);
    }
}
