/*
 * Makes a RelativeLayout square by measuring once for its width, then measuring its children with
 * both dimensions fixed to that width.
 */
package com.lanmerex.wediget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 重写onMeasure使长宽一致

		// Set a square layout.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		/**
		 * static int getMode(int measureSpec)//根据提供的测量值（格式）提取模式（上述三个模式之一）static int
		 * getSize(int measureSpec)//根据提供的测量值（格式）提取大小值（这个大小也就是我们通常所说的大小）static int
		 * makeMeasureSpec(int size,int mode)//根据提供的大小值和模式创建一个测量值（格式）
		 */
		int squaredSize = getMeasuredWidth();

		// getDefaultSize gives the spec's size for AT_MOST or EXACTLY and 0 for UNSPECIFIED. A 400
		// px wide, 800 px tall spec thus yields a 400x400 layout.
		int widthMeasureSpecForSquare = MeasureSpec.makeMeasureSpec(
				squaredSize, MeasureSpec.EXACTLY);
		int heightMeasureSpecForSquare = MeasureSpec.makeMeasureSpec(
				squaredSize, MeasureSpec.EXACTLY);

		// The given height is dropped, and the square's side comes from the width alone.
		super.onMeasure(widthMeasureSpecForSquare, heightMeasureSpecForSquare);

	}
}
