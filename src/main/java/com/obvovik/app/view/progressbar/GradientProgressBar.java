/*
 * A progress bar that draws a rounded background track and, over it, a rounded bar filled with a
 * horizontal gradient whose length is the progress fraction of the width. Each setter stores its
 * value and calls invalidate, so the next onDraw uses it. Both shapes are drawn after whatever the
 * ProgressBar superclass draws.
 */
package com.obvovik.app.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

public class GradientProgressBar extends ProgressBar {
	public GradientProgressBar(Context context) {
		this(context, null);
	}

	public GradientProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		bgPaint.setStyle(Paint.Style.FILL);
		progressPaint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Empty by default, so only the background track is drawn until setProgressColor supplies
	 * colors.
	 */
	public int[] colors = {};
	public float cornerRadius = 50;
	public final Paint bgPaint = new Paint();
	public final Paint progressPaint = new Paint();

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()),
				cornerRadius, cornerRadius, bgPaint);

		if (colors.length == 0) {
			return;
		}
		// Float division by a zero max would give a NaN or infinite ratio, so nothing is drawn
		// instead.
		if (getMax() == 0) {
			return;
		}
		float ratio = (float) getProgress() / getMax();
		// Example: progress 30 of max 100 on a 200 px wide bar gives ratio 0.3 and a bar ending at
		// x = 60.
		float xEnd = getWidth() * ratio;

		// LinearGradient needs at least two colors, so a single color is doubled into a flat fill.
		int[] shaderColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
		// The gradient ends at xEnd, so the full color range is squeezed into the filled part
		// rather than spread over the whole width.
		LinearGradient shader = new LinearGradient(0, 0, xEnd, 0, shaderColors, null, Shader.TileMode.CLAMP);
		progressPaint.setShader(shader);

		canvas.drawRoundRect(new RectF(0, 0, xEnd, getHeight()),
				cornerRadius, cornerRadius, progressPaint);
	}

	public void setBgColor(@ColorInt int color) {
		bgPaint.setColor(color);
		invalidate();
	}

	public void setCornerRadius(float cornerRadius) {
		this.cornerRadius = cornerRadius;
		invalidate();
	}

	public void setProgressColor(@ColorInt int[] colors) {
		this.colors = colors;
		invalidate();
	}
}
