/*
 * A TextView that draws its glyphs both filled and stroked with its own text paint to make them
 * look heavier, with the stroke width read from an attribute.
 */
package com.obvovik.app.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvovik.heyo.R;
import com.obvovik.app.util.extension.DimensionsKt;

public class BoldTextView extends AppCompatTextView {
	public BoldTextView(Context context) {
		super(context);
		applyBoldStyle();
	}

	public BoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor reads the attribute, defaulting to 1 dp in pixels; the other two
		// apply strokeWidth at its field default of 0, which gives a hairline stroke.
		strokeWidth = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView)
				.getFloat(0, DimensionsKt.dpToPx(1));
		applyBoldStyle();
	}

	public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyBoldStyle();
	}

	public final void applyBoldStyle() {
		Paint paint = getPaint();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(strokeWidth);
	}

	public float strokeWidth;

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
