/*
 * Reserves vertical space equal to the navigation bar's height: each measure pass forces the view
 * to exactly that height, while width follows the parent.
 */
package com.obvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class NavBarHeightView extends View {

    /**
     * Read once per instance at construction; assigning this field later takes effect only on the
     * next measure pass.
     */
    public int navBarHeight = BarUtils.getNavBarHeight();

    public NavBarHeightView(Context context) {
        this(context, null);
    }

    public NavBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(navBarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
