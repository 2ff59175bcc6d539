/*
 * A TextView that outlines its text: each draw renders the text twice through the superclass,
 * first as a stroke in the stroke color with any shader removed, then filled in the original
 * colors with the shader put back. Stroke width, stroke color and an optional two-color gradient
 * come from attributes. The gradient is rebuilt on layout changes, but only when both colors are
 * non-zero. setText pads the text with spaces.
 */
package com.obvovik.app.view.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvovik.app.base.R;

import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

/**
 * 描边 TextView
 * 先以描边样式绘制一遍文字，再以填充样式绘制一遍，可设置支持渐变色
 */

public class StrokeTextView extends AppCompatTextView {
	public TextPaint strokePaint = new TextPaint();
	public final float strokeWidth;
	public final int strokeColor;
	public final int startColor;
	public final int endColor;
	public final int direction;

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeStyleable);
		int statusBarHeight = StatusBarUtils.getStatusBarHeight();
		// The default is 6 passed through ScreenAdapter.scaleFloat and truncated to an int.
		strokeWidth = typedArray.getFloat(R.styleable.StrokeStyleable_textStrokeWidth, (int) ScreenAdapter.scaleFloat(6f));
		strokeColor = typedArray.getColor(R.styleable.StrokeStyleable_textStrokeColor, Color.BLACK);
		startColor = typedArray.getColor(R.styleable.StrokeStyleable_startColor, 0);
		endColor = typedArray.getColor(R.styleable.StrokeStyleable_endColor, 0);
		direction = typedArray.getInt(R.styleable.StrokeStyleable_direction, 0);
		typedArray.recycle();

	}

	@Override
	public void onDraw(Canvas canvas) {
		ColorStateList originTextColor = getTextColors();
		//设置画笔属性
		strokePaint = getPaint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeMiter(10);
		// The shader is saved and cleared so the outline pass draws in the flat stroke color
		// instead of the gradient.
		Shader shader = strokePaint.getShader();
		strokePaint.setShader(null);
		// The superclass pass takes its color from the text color, so the stroke color is set here
		// and the saved ColorStateList is restored before the fill pass.
		setTextColor(strokeColor);
		strokePaint.setStrokeWidth(strokeWidth);
		super.onDraw(canvas);
		// The stroke width stays set, but it has no effect in FILL style.
		strokePaint.setStyle(Paint.Style.FILL);
		strokePaint.setShader(shader);
		setTextColor(originTextColor);
		super.onDraw(canvas);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Adds one leading and two trailing spaces, so "Hi" is stored as " Hi  "; null is passed
		// on unchanged.
		super.setText(text == null ? null : " " + text + "  ", type);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			final int w = right - left;
			final int h = bottom - top;
			// A missing color reads as 0, so a gradient needs both attributes set to non-zero
			// values; a color whose int value is 0 also counts as unset.
			if (startColor == 0 || endColor == 0) {
				return;
			}
			final Shader shader;
			switch (direction) {
				case 1:
					shader = new LinearGradient(w, 0f, 0f, 0f, startColor, endColor,
							Shader.TileMode.CLAMP);
					break;
				case 2:
					shader = new LinearGradient(0f, 0f, w, h, startColor, endColor,
							Shader.TileMode.CLAMP);
					break;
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
