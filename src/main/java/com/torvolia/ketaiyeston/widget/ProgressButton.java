/*
 * Button that paints a rounded progress bar across its width as progress moves from the minimum to
 * the maximum, over a track background while in progress. Colours, corner radius, inner margin and
 * the progress range come from XML attributes, with built-in fallbacks. When a draw reaches the
 * maximum, the plain button background returns, and the finished flag blocks later setProgress
 * calls until reset.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.torvolia.ketaiyeston.R;

public class ProgressButton extends AppCompatButton {
    private float mCornerRadius, mProgressMargin;
    private int mProgress, mMinProgress, mMaxProgress;
    /**
     * Set once the maximum has been drawn; while true, setProgress is ignored and onDraw paints no
     * bar.
     */
    private boolean mFinish;
    private GradientDrawable mDrawableProgressBackground,mDrawableProgress,mDrawableButton;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mCornerRadius = 0;
        mProgressMargin = 0;
        mMaxProgress = 100;
        mMinProgress = 0;
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();
        int buttonColor = ContextCompat.getColor(context, R.color.gray);
        int progressColor = ContextCompat.getColor(context, R.color.green);
        int progressBgColor = ContextCompat.getColor(context, R.color.gray);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            mProgressMargin = styledAttributes.getDimension(R.styleable.ProgressButton_pb_progressMargin, mProgressMargin);
            mCornerRadius = styledAttributes.getDimension(R.styleable.ProgressButton_pb_cornerRadius, mCornerRadius);
            buttonColor = styledAttributes.getColor(R.styleable.ProgressButton_pb_buttonColor, buttonColor);
            mDrawableButton.setColor(buttonColor);
            progressBgColor = styledAttributes.getColor(R.styleable.ProgressButton_pb_progressBackColor, progressBgColor);
            mDrawableProgressBackground.setColor(progressBgColor);
            progressColor = styledAttributes.getColor(R.styleable.ProgressButton_pb_progressColor, progressColor);
            mDrawableProgress.setColor(progressColor);

            mProgress = styledAttributes.getInteger(R.styleable.ProgressButton_pb_progress, mProgress);
            mMinProgress = styledAttributes.getInteger(R.styleable.ProgressButton_pb_minProgress, mMinProgress);
            mMaxProgress = styledAttributes.getInteger(R.styleable.ProgressButton_pb_maxProgress, mMaxProgress);

        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            styledAttributes.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The inner bar is inset by the margin, so its radius shrinks by the same amount to stay
        // concentric: radius 10 with margin 2 gives 8.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A progress equal to the minimum draws no bar.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // Fraction of the range filled: with min 0, max 100 and progress 25, a 400 px wide
            // button gets a 100 px bar.
            float progressRate = (float) (mProgress-mMinProgress) / (mMaxProgress - mMinProgress);
            float progressWidth = getMeasuredWidth() * progressRate;
            // The bar is kept at least two radii wide so both rounded ends fit; with radius 8, any
            // narrower bar becomes 16 px.
            if (progressWidth < 2 * mCornerRadius) {
                progressWidth = 2 * mCornerRadius;
            }
            // The bar is inset by the margin on every side.
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (progressWidth - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);

            // Reaching the maximum restores the button background and marks the view finished, so
            // later draws skip the bar.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // The superclass draws the text after the bar, so the label sits on top.
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        if (!mFinish) {
            mProgress = progress;
            // The track background replaces the button background while progress is shown.
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    /**
     * The range setters do not redraw; the new bounds apply at the next draw.
     */
    public void setMaxProgress(int maxProgress){
        mMaxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress){
        mMinProgress = minProgress;
    }

    /**
     * Clears the finished flag and rewinds progress without redrawing or changing the background;
     * the next setProgress repaints.
     */
    public void reset(){
        mFinish = false;
        mProgress = mMinProgress;
    }


}
