/*
 * A TextView that paints its text with a two-color linear gradient read from attributes. Whenever
 * layout reports a change, the gradient is rebuilt from the view's new width and height and set as
 * the text paint's shader.
 */
package com.obvovik.app.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvovik.app.base.R;

/**
 * 渐变色文字 TextView
 * 按 direction 设置水平（正向/反向）或对角线渐变
 */
public class GradientTextView extends AppCompatTextView {
	public GradientTextView(Context context) {
		this(context, null);
	}

	public GradientTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GradientTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
		// Missing colors default to 0, which is fully transparent.
		startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, 0);
		endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, 0);
		direction = typedArray.getInt(R.styleable.GradientTextView_direction, 0);
		typedArray.recycle();
	}

	public int startColor;
	public int endColor;
	public int direction;

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			// The shader uses view-local coordinates, so only the width and height matter.
			final int w = right - left;
			final int h = bottom - top;
			final Shader shader;
			switch (direction) {
				// Direction 1 runs from startColor at the right edge to endColor at the left edge.
				case 1:
					shader = new LinearGradient(w, 0f, 0f, 0f, startColor, endColor,
							Shader.TileMode.CLAMP);
					break;
				// Direction 2 runs diagonally from the top-left to the bottom-right corner.
				case 2:
					shader = new LinearGradient(0f, 0f, w, h, startColor, endColor,
							Shader.TileMode.CLAMP);
					break;
				// Direction 0 and any unknown value run left to right but end at half the width,
				// and CLAMP holds endColor over the right half; on a 300 px wide view the blend
				// ends at x = 150.
				case 0:
				default:
					shader = new LinearGradient(0f, 0f, w / 2f, 0f, startColor, endColor,
							Shader.TileMode.CLAMP);
					break;
			}
			getPaint().setShader(shader);
		}
	}
}
