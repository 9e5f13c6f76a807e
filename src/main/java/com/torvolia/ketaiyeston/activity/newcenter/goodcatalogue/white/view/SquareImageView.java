/*
 * Keeps an image view square. It measures its width from the parent's width spec, then passes
 * super.onMeasure an EXACTLY spec of that width for both sides, so the height always equals the
 * width.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
	public SquareImageView(Context context) {
		super(context);
	}
	
	public SquareImageView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(
				getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		// Reusing the width spec as the height spec is what makes the view square. For example, a
		// 300px-wide slot gives a 300x300 view. If the width spec is UNSPECIFIED,
		// getDefaultSize(0, …) returns 0 and the view becomes 0x0.
		heightMeasureSpec = widthMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
