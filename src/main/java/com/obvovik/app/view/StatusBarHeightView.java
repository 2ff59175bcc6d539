/*
 * Reserves vertical space equal to the status bar's height: the height is looked up once in the
 * constructor and imposed as an exact height on every measure, with width left to the parent.
 */
package com.obvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarHeightView extends View {

    public int statusBarHeight;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is missing, so the height falls back to 0 and the
        // view collapses.
        statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
