/*
 * EditText that draws itself as a six-cell password box and reports when six characters are
 * present. It paints a white rounded frame split by five dividers and one grey dot per character.
 * It does not call super.onDraw, so typed characters are never drawn as text.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.util.ScreenUtils;

public class PasswordInputView extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private final int MAX_TEXT_LENGTH = 6;
    private Consumer<String> onInputComplete;


    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The custom onDraw paints its own background.
        setBackground(null);
    }

    public PasswordInputView(Context context) {
        this(context, null, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every text change that leaves exactly six characters, so clearing the field
        // never triggers it.
        if (getText().length() == MAX_TEXT_LENGTH && onInputComplete != null) {
            onInputComplete.accept(getText().toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        float radius = ScreenUtils.dip2px(getContext(), 3);
        float strokeWidth = ScreenUtils.dip2px(getContext(), 1);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xffd7d8de);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by the stroke width so the border is not clipped at the edges.
        rectF.set(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawRoundRect(rectF, radius, radius, paint);


        // Integer division happens before widening to float. For example, a width of 605 gives
        // cells of 100 px, leaving 5 px extra in the last cell.
        float linePositionOffset = getWidth() / MAX_TEXT_LENGTH;
        for (int i = 1; i < MAX_TEXT_LENGTH; i++) {
            float positionX = linePositionOffset * i;
            canvas.drawLine(positionX, 0, positionX, getHeight(), paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff747a82);
        for (int i = 0; i < getText().length(); i++) {
            // Centres each dot in its cell. With 100 px cells, the first dot is at 50 and the
            // third at 250.
            float positionX = linePositionOffset * ((float) i + 0.5f);
            canvas.drawCircle(positionX, getHeight() / 2, 10, paint);
        }


    }

    public void setOnInputComplete(Consumer<String> onInputComplete) {
        this.onInputComplete = onInputComplete;
    }
}
