/*
 * A RecyclerView whose height can be capped by a styleable attribute. When that attribute gives a
 * positive size, measuring is limited to at most that many pixels; otherwise measuring is left
 * unchanged.
 */
package com.obvovik.app.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

public class MaxHeightRecyclerView extends RecyclerView {
	public MaxHeightRecyclerView(Context context) {
		this(context, null);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
		// match_parent and wrap_content come back as negative constants, which the positive check
		// in onMeasure ignores.
		maxHeight = a.getLayoutDimension(0, maxHeight);
		a.recycle();
	}

	public int maxHeight = 0;

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (maxHeight > 0) {
			// Integer.MIN_VALUE has the same bits as the AT_MOST mode, so the list may be shorter
			// than maxHeight but never taller, whatever spec the parent passed.
			heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
		}
		super.onMeasure(widthSpec, heightSpec);
	}
}
