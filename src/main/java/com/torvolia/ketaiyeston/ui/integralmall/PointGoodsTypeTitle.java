/*
 * A text view that draws six filled circles over its normal text. Centres are fractions of the
 * view's width and height, and radii are fractions of its height, so the pattern scales with the
 * view's size. One anti-aliased Paint is created in each constructor and reused on every draw,
 * with only its colour changed between groups of circles.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PointGoodsTypeTitle extends androidx.appcompat.widget.AppCompatTextView {

    private final Paint paint;

    public PointGoodsTypeTitle(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public PointGoodsTypeTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public PointGoodsTypeTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the circles paint on top of it.
        super.onDraw(canvas);
        paint.setColor(0xffffe641);
        // For a 200×100 view this circle is centred at about (59.0, 55.2) with radius about 4.2.
        canvas.drawCircle(getWidth() * .2949f,getHeight()*.5519f,getHeight()*.0422f,paint);
        canvas.drawCircle(getWidth()*.3573f,getHeight() * .3117f,getHeight() * .0877f,paint);
        canvas.drawCircle(getWidth()*.6409f,getHeight() * .2857f,getHeight() *.1429f,paint);
        canvas.drawCircle(getWidth() *.6487f,getHeight() * .7338f,getHeight() * .0655f,paint);
        paint.setColor(0xff83d6ff);
        canvas.drawCircle(getWidth() * .3365f,getHeight() * .6883f,getHeight() * .06f,paint);
        paint.setColor(0xffff7e77);
        canvas.drawCircle(getWidth()*.706f,getHeight() * .539f,getHeight() * .0357f,paint);

    }
}
