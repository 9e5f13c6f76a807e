/*
 * A form row that pairs a title with an EditText and is configured from XML attributes. The
 * constructor reads the styled attributes into fields and applies the text size, colour, length
 * limit, hint and input type. handle() then turns the stored flags into the row's enabled state,
 * trailing arrow, bottom line, required marker and explanation icon. onlyShow(false) runs handle()
 * again, so those flag fields remain the lasting source of the row's state. setAmountFilter swaps
 * in a money filter that controls where zeros and the point may go and caps decimals at two.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;

import java.util.regex.Pattern;

public class InputItemView extends FrameLayout {
    TextView mTitleText;
    EditText mContentText;
    View line;
    ImageView questionImage;
    TextView requiredText;

    private boolean showArrow;
    private boolean showBottomLine;
    private boolean enableInput;
    /**
     * When empty, the question icon is hidden, and a disabled row then swallows its own touches in
     * onInterceptTouchEvent.
     */
    private String explainMsg;

    private boolean required;

    public InputItemView(@NonNull Context context) {
        this(context, null);
    }

    public InputItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no explanation and a disabled content field, every touch is taken by this frame, so
        // neither the EditText nor the icon receives it; otherwise children get touches as usual.
        if (TextUtils.isEmpty(explainMsg) && mContentText.isEnabled() == false) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public InputItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with this as root attaches the layout to this view, so every findViewById below
        // searches this view's own children.
        View root = inflate(context, R.layout.input_item_view_layout, this);
        mTitleText = root.findViewById(R.id.tv_title);
        mContentText = root.findViewById(R.id.et_content);
        line = root.findViewById(R.id.line);

        questionImage = root.findViewById(R.id.iv_question);

        requiredText = root.findViewById(R.id.requiredText);

        // Being clickable lets the frame itself consume the touches it intercepts.
        setClickable(true);

        // Indices address the styleable array; unset attributes fall back to the defaults given:
        // input type 1, input enabled, and the other flags false.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        String title = arr.getString(7);
        String hint = arr.getString(3);
        int inputType = arr.getInt(8, 1);
        int titleTextColor = arr.getColor(2, Color.parseColor("#999999"));
        showArrow = arr.getBoolean(5, false);
        showBottomLine = arr.getBoolean(10, false);
        enableInput = arr.getBoolean(0, true);
        explainMsg = arr.getString(1);
        required = arr.getBoolean(9, false);

        // A size of 0 means the attribute is absent; otherwise the size is applied in raw pixels
        // to both title and content.
        final int textSize = arr.getDimensionPixelSize(6, 0);
        if (textSize != 0) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        mTitleText.setTextColor(titleTextColor);
        // A max length of 0 or less leaves the existing filters alone; setAmountFilter later
        // replaces this filter.
        int maxLength = arr.getInt(4, 0);
        if (maxLength > 0) {
            mContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The TypedArray must not be read after recycle, so all reads happen above.
        arr.recycle();

        mTitleText.setText(title);
        // An empty hint attribute falls back to a fixed default hint, which handle() clears again
        // if input is disabled.
        mContentText.setHint(TextUtils.isEmpty(hint) ? "请输入" : hint);

        // Values outside 0–5 keep the input type declared in the layout.
        if (inputType == 0) {
            //数字输入 EditorInfo.TYPE_CLASS_NUMBER
            mContentText.setInputType(2);
        } else if (inputType == 1) {
            //文本输入 EditorInfo.TYPE_CLASS_TEXT
            mContentText.setInputType(1);
        } else if (inputType == 2) {
            //电话号码输入 EditorInfo.TYPE_CLASS_PHONE
            mContentText.setInputType(3);
        } else if (inputType == 3) {
            //小数输入 EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
            mContentText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType == 4) {
            //密码输入 EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT
            mContentText.setInputType(129);
        } else if (inputType == 5) {
            //多行文本输入 EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE | EditorInfo.TYPE_CLASS_TEXT
            mContentText.setInputType(131073);
        }

        // Runs last because it overrides the enabled state set by the layout.
        handle();
    }

    private void handle() {
        // Example: with showArrow true and the default enableInput true, the field is first
        // disabled here, then re-enabled below but left unfocusable, so taps reach the listener
        // from setItemClickListener while no keyboard opens.
        if (showArrow) {
            mContentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.app_go, 0);
            mContentText.setEnabled(false);
            mContentText.setFocusable(false);
        } else {
            mContentText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (enableInput) {
            setEnable(true);
        } else {
            setEnable(false);
            // A read-only row shows no hint at all.
            mContentText.setHint("");
        }

        line.setVisibility(showBottomLine ? VISIBLE : GONE);

        if (required) {
            requiredText.setVisibility(VISIBLE);
        } else {
            requiredText.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(explainMsg)) {
            questionImage.setVisibility(GONE);
        } else {
            // The click handler is attached only when there is a message to show.
            questionImage.setOnClickListener(v -> InfoCollectHelper.showExplainDialog(getContext(), explainMsg));
        }
    }

    /**
     * Only the EditText changes; the surrounding frame stays enabled and clickable.
     */
    public void setEnable(boolean enable) {
        mContentText.setEnabled(enable);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        mContentText.addTextChangedListener(watcher);
    }

    /**
     * Surrounding whitespace is dropped, so " 12 " yields "12".
     */
    public String getContent() {
        return mContentText.getText().toString().trim();
    }

    public void setContent(@NonNull String content) {
        mContentText.setText(content);
    }

    public void setTitle(@NonNull SpannableStringBuilder title) {
        mTitleText.setText(title);
    }

    public String getTitle() {
        return mTitleText.getText().toString();
    }

    /**
     * The constructor and handle() only ever set non-null hints, so toString here has a value to
     * read.
     */
    public String getHint() {
        return mContentText.getHint().toString();
    }

    /**
     * The listener sits on the EditText, not the frame, so it fires only when
     * onInterceptTouchEvent lets the touch through.
     */
    public void setItemClickListener(OnClickListener listener) {
        mContentText.setOnClickListener(listener);
    }

    /**
     * true disables input and removes the arrow, but keeps the hint and focusability; false
     * rebuilds everything from the stored flags through handle().
     */
    public void onlyShow(boolean onlyShow) {
        if (onlyShow) {
            setEnable(false);
            mContentText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            handle();
        }
    }

    public void setAmountFilter() {
        // Replaces every existing filter, including any max-length filter from attributes. Filters
        // run in array order, so the amount rules apply first and the 7-character cap applies
        // after them.
        InputFilter[] filters = new InputFilter[]{new AmountFilter(), new InputFilter.LengthFilter(7)};
        mContentText.setFilters(filters);
    }

    /**
     * Returns the whole source to accept an edit, "" to allow a deletion, or
     * dest.subSequence(dstart, dend) to reject it by putting the replaced text back. The rules run
     * in order on sourceStr, and once one blanks it, the later equality checks no longer match.
     */
    private static class AmountFilter implements InputFilter {
        private static final String ZERO = "0";
        private static final String POINTER = ".";
        /**
         * 小数点后面有两位
         */
        private static final int POINTER_AFTER_LENGTH = 2;
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole source is used and start and end are ignored, so pasted text is judged as
            // a single string.
            String sourceStr = source.toString();
            String destStr = dest.toString();
            // An empty source is a deletion, which is always allowed.
            if (TextUtils.isEmpty(sourceStr)) {
                return "";
            }
            if (destStr.startsWith(ZERO)) {
                // When dest is just "0", only "." is accepted; typing "5" at either end is
                // rejected, so neither "05" nor "50" can form.
                if (!TextUtils.equals(POINTER, source) && destStr.length() == 1) {
                    sourceStr = "";
                } else if (destStr.contains(POINTER)) {
                    // Example with dest "0.5": inserting at 1, between the zero and the point, is
                    // rejected, while inserting at 0 or after the point passes this block.
                    if (dstart > destStr.indexOf(POINTER) || dstart <= 0) {

                    } else {
                        sourceStr = "";
                    }
                } else if (!destStr.contains(POINTER) && dstart != 0 && destStr.length() != 1) {
                    sourceStr = "";
                }
            }
            // 不能在开头输入0
            if (!TextUtils.isEmpty(destStr) && dstart == 0 && TextUtils.equals(ZERO, sourceStr) && !destStr.startsWith(POINTER)) {
                sourceStr = "";
            }

            // 第一个字符不能是点
            if (TextUtils.isEmpty(destStr) && TextUtils.equals(sourceStr, POINTER)) {
                sourceStr = "";
            }

            // 以点开头时，只能在最前面输入
            if (destStr.startsWith(POINTER) && dstart != 0) {
                sourceStr = "";
            }

            // 没有点的时候，且输入点
            if (!destStr.contains(POINTER) && TextUtils.equals(POINTER, sourceStr)) {
                //插入点后，小数点后不能超过两位
                if (destStr.length() - dstart > POINTER_AFTER_LENGTH) {
                    sourceStr = "";
                }
            } else if (destStr.contains(POINTER)) {
                int selectionIndex = destStr.indexOf(POINTER);
                // 当前光标选择在小数点之后
                if (dstart > selectionIndex && destStr.length() - selectionIndex >= POINTER_AFTER_LENGTH + 1) {
                    sourceStr = "";
                }
            }
            return TextUtils.isEmpty(sourceStr) ? dest.subSequence(dstart, dend) : sourceStr;
        }
    }
}
