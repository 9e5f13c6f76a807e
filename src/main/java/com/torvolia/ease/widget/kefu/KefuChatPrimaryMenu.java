/*
 * A chat input bar that inflates its own layout and combines a text field, an emoji panel and a
 * voice-recording panel, passing user actions to one OnChatMenuClick callback. showEmojicon and
 * showVoice switch between the two panels, keeping the isEmojiMode and isVoiceMode flags, button
 * icons and panel visibility in step while hiding the keyboard. A global layout listener infers
 * the soft keypad from the window's visible frame; when the keypad appears over a focused field it
 * closes both panels and shows the send button. The voice panel opens through the permission
 * request callback, and CircleTimerView events update the recording label and hand finished
 * recordings to onVoice.
 */
package com.torvolia.ease.widget.kefu;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ease.domain.EaseEmojicon;
import com.torvolia.ease.domain.EaseEmojiconGroupEntity;
import com.torvolia.ease.domain.EmojiconExampleGroupData;
import com.torvolia.ease.model.EaseDefaultEmojiconDatas;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.EaseSmileUtils;
import com.torvolia.ease.widget.EaseChatPrimaryMenuBase;
import com.torvolia.ease.widget.emojicon.EaseEmojiconMenu;
import com.torvolia.ease.widget.emojicon.EaseEmojiconMenuBase;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.widget.progressbar.CircleTimerView;
import com.torvolia.ketaiyeston.widget.progressbar.OnCircleTimerListener;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Must be created with an Activity context, because the layout listener casts mContext to Activity
 * to read the window frame.
 */
public class KefuChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener {
    private EditText editText;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private EaseEmojiconMenu emojiconMenu;
    /**
     * True while the emoji panel is open; showVoice(true) clears it, and the layout listener reads
     * it to decide whether the send button may be hidden.
     */
    private boolean isEmojiMode;
    private ImageView cbExpression;
    private ImageView cbVoice;
    private boolean isVoiceMode;
    private View vVoice;
    private TextView tvSend;
    private CircleTimerView voiceTimerView;
    /**
     * Created on the first voice request and reused for later ones.
     */
    private PermissionDialogState permissionDialogState;
    private static final int REQUEST_CODE_AUDIO = 10001;
    private TextView tvVoiceNow;
    private OnChatMenuClick mClick;
    /**
     * Kept for the layout listener, which needs the hosting Activity's window.
     */
    private Context mContext;

    public KefuChatPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Delegates with defStyleAttr 0, so init runs only once for this path.
     */
    public KefuChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init ignores attrs, so passing null here changes nothing in setup.
     */
    public KefuChatPrimaryMenu(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        // Appends at the end of the text, unlike onTextInsert, which inserts at the cursor.
        editText.append(emojiContent);
    }

    @Override
    public void onEmojiconDeleteEvent() {
        // Sends a synthetic DEL key so deletion goes through the field's normal backspace handling
        // at the cursor; nothing is sent when the field is empty.
        if (!TextUtils.isEmpty(editText.getText())) {
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            editText.dispatchKeyEvent(event);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_kefu_chat_primary_menu, this);
        editText = findViewById(R.id.et_sendmessage);
        tvSend = findViewById(R.id.tv_send);
        vVoice = findViewById(R.id.cons_voice);
        emojiconMenu = findViewById(R.id.emojicon_menu);
        // The field has no initializer, so on first init it is null and two groups are built: the
        // default emoji set with its tab icon, then the example group.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
            emojiconGroupList.add(EmojiconExampleGroupData.getData());
        }
        emojiconMenu.init(emojiconGroupList);
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Small emojis are turned into spannable smiley text and put into the field, and
                // one with null text is ignored; big expressions never enter the field and go to
                // mClick instead.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        onEmojiconInputEvent(EaseSmileUtils.getSmiledText(context, emojicon.getEmojiText()));
                    }
                } else {
                    if (mClick != null) {
                        mClick.onBigExpressionClicked(emojicon);
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                KefuChatPrimaryMenu.this.onEmojiconDeleteEvent();
            }
        });

        isEmojiMode = false;
        cbExpression = findViewById(R.id.iv_expression);
        cbVoice = findViewById(R.id.iv_voice);
        isVoiceMode = false;
        tvVoiceNow = findViewById(R.id.tv_voice_time);
        tvVoiceNow.setText("按下说话");
        voiceTimerView = findViewById(R.id.timer_view);
        // start, progress and cancel post their label updates through the view's handler so the
        // TextView is changed on the UI thread.
        voiceTimerView.setListener(new OnCircleTimerListener() {
            @Override
            public void start() {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        tvVoiceNow.setText("按下说话");
                    }
                });
            }

            @Override
            public void progress(int nowTime) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, nowTime 5 shows the cancel prompt followed by 5''.
                        tvVoiceNow.setText("上滑取消" + nowTime + "\'\'");
                    }
                });
            }

            @Override
            public void cancel(String mess) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        tvVoiceNow.setText("按下说话");
                        // The isFail check makes each failure show its toast once: the first
                        // cancel marks the timer failed and shows mess, and later cancels only
                        // reset the label.
                        if (!voiceTimerView.isFail()) {
                            voiceTimerView.setFail();
                            ToastUtil.TextToast(context, mess);
                        }
                    }
                });
            }

            @Override
            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                if (mClick != null) {
                    mClick.onVoice(voiceFilePath, voiceTimeLength);
                }
                tvVoiceNow.setText("按下说话");
            }

        });
        findViewById(R.id.iv_expression).setOnClickListener(this);
        findViewById(R.id.iv_voice).setOnClickListener(this);
        findViewById(R.id.iv_pic).setOnClickListener(this);
        findViewById(R.id.iv_gps).setOnClickListener(this);
        findViewById(R.id.iv_pic_take).setOnClickListener(this);
        findViewById(R.id.iv_coin).setOnClickListener(this);
        findViewById(R.id.iv_luck).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        // Only onTextChanged is forwarded; the other two callbacks are left empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.TextChanged(s.toString(), start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = ((Activity) mContext).getWindow().getDecorView().getRootView()
                        .getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight != 0) {
                    // Panels opened by showEmojicon or showVoice clear focus first, so this branch
                    // closes them only after the user has focused the field again.
                    if (editText.isFocused()) {
                        hideEmojicon();
                        hideVoice();
                        tvSend.setVisibility(VISIBLE);
                    }
                } else {
                    // With the keypad gone, the send button stays visible while the emoji panel is
                    // open or the field still has text.
                    if (!isEmojiMode && TextUtils.isEmpty(editText.getText())) {
                        tvSend.setVisibility(GONE);
                    }
                }
            }
        });
    }


    /**
     * Builds a text message only to get its digest through getMessageDigest, renders smileys in it
     * as spans, and places the cursor after the last character.
     */
    public void setTextEdi(String text, String receiveId) {
        EMMessage emMessage = EMMessage.createTxtSendMessage(text, receiveId);
        editText.setText(EaseSmileUtils.getSmiledText(getContext(), EaseCommonUtils.getMessageDigest(emMessage, getContext())), TextView.BufferType.SPANNABLE);
        editText.setSelection(editText.getText()
                .length());
    }

    public void hideExtendMenuContainer() {
        // Each call hides the keyboard and both panels, so afterwards both mode flags are false
        // and both icons are reset.
        showEmojicon(false);
        showVoice(false);
    }

    /**
     * Returns false after closing an open panel, and true when neither panel was open.
     */
    public boolean onBackPressed() {
        if (isVoiceMode || isEmojiMode) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    @Override
    public void onExtendMenuContainerHide() {

    }

    public void insertText(String text) {
        // Inserts at the cursor through onTextInsert.
        onTextInsert(text);
    }

    private void showEmojicon(boolean isopen) {
        isEmojiMode = isopen;
        hideKeyboard();
        if (isopen) {
            // Clearing focus stops the layout listener, which acts only on a focused field, from
            // closing the panel just opened.
            editText.clearFocus();
            isVoiceMode = false;
            tvSend.setVisibility(VISIBLE);
            cbExpression.setImageResource(R.mipmap.ease_chatting_biaoqing_btn_enable);
        } else {
            cbExpression.setImageResource(R.mipmap.ease_chatting_biaoqing_btn_normal);
        }
        emojiconMenu.setVisibility(isopen ? View.VISIBLE : View.GONE);
        vVoice.setVisibility(View.GONE);
        // The voice panel is always hidden here, whether the emoji panel opens or closes.
        cbVoice.setImageResource(R.mipmap.ic_voice_normal);
    }

    /**
     * Hides both panels and resets both icons but clears only the emoji flag; the layout listener
     * also calls hideVoice, so both flags end false.
     */
    private void hideEmojicon() {
        isEmojiMode = false;
        cbExpression.setImageResource(R.mipmap.ease_chatting_biaoqing_btn_normal);
        emojiconMenu.setVisibility(View.GONE);
        vVoice.setVisibility(View.GONE);
        cbVoice.setImageResource(R.mipmap.ic_voice_normal);
    }

    private void hideVoice() {
        isVoiceMode = false;
        cbVoice.setImageResource(R.mipmap.ic_voice_normal);
        vVoice.setVisibility(View.GONE);
        emojiconMenu.setVisibility(View.GONE);
        cbExpression.setImageResource(R.mipmap.ease_chatting_biaoqing_btn_normal);
    }

    /**
     * Mirrors showEmojicon but leaves the send button as it is.
     */
    private void showVoice(boolean isopen) {
        isVoiceMode = isopen;
        hideKeyboard();
        if (isopen) {
            editText.clearFocus();
            isEmojiMode = false;
            cbVoice.setImageResource(R.mipmap.ic_voice_checked);
        } else {
            cbVoice.setImageResource(R.mipmap.ic_voice_normal);
        }
        vVoice.setVisibility(isopen ? View.VISIBLE : View.GONE);
        emojiconMenu.setVisibility(View.GONE);
        cbExpression.setImageResource(R.mipmap.ease_chatting_biaoqing_btn_normal);
    }

    @TargetApi(23)
    private void requestPermissions() {
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        // Asks for storage read and audio recording, anchored on the expression button; the voice
        // panel opens only through the callback lambda, not straight from the click.
        PermissionUtils.requestPermission(findViewById(R.id.iv_expression), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                "发送语音", permissionDialogState, () -> this.showVoice(true));
    }

    @Override
    public void onTextInsert(CharSequence text) {
        // With a selected range the text goes in at its start and the selection is not replaced,
        // because Editable.insert only inserts.
        int start = editText.getSelectionStart();
        Editable edit = editText.getEditableText();// 获取EditText的文字
        edit.insert(start, text);// 光标所在位置插入文字
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_expression:
                // The flag is flipped first and the new value passed on, e.g. false becomes true
                // and the panel opens.
                isEmojiMode = !isEmojiMode;
                showEmojicon(isEmojiMode);
                break;
            case R.id.iv_voice:
                // Opening goes through the permission request, while closing hides the panel at
                // once.
                isVoiceMode = !isVoiceMode;
                if (isVoiceMode) {
                    requestPermissions();
                } else {
                    showVoice(false);
                }

                break;
            case R.id.iv_pic:
                mClick.onChosePic();
                break;
            case R.id.iv_gps:
                mClick.onGps();
                break;
            case R.id.iv_pic_take:
                mClick.onTakePic();
                break;
            case R.id.iv_coin:
                mClick.onSendCoin();
                break;
            case R.id.iv_luck:
                mClick.onLuckGame();
                break;
            case R.id.tv_send:
                // Notifies the base listener, passes the current text to mClick, then empties the
                // field; setText fires onTextChanged, so mListener also sees the cleared text.
                if (listener != null)
                    listener.onEditTextClicked();
                mClick.onSendMess(editText.getText().toString());
                editText.setText("");
                break;
        }
    }


    /**
     * Actions the host screen carries out: picking or taking pictures, location, coins, the luck
     * game, sending text, recorded voice and big expressions.
     */
    public interface OnChatMenuClick {
        void onChosePic();

        void onTakePic();

        void onGps();

        void onSendCoin();

        void onLuckGame();

        void onSendMess(String mess);

        /**
         * Receives the file path and length exactly as reported by onVoiceRecordComplete.
         */
        void onVoice(String filePath, int seconds);

        void onBigExpressionClicked(EaseEmojicon emojicon);

    }

    public void setOnMenuClick(OnChatMenuClick onMenuClick) {
        // Holds one callback only; each call replaces the last.
        mClick = onMenuClick;
    }
}
