/*
 * Draws the tab strip's sliding indicator. The navigator first passes each title's geometry
 * through onPositionDataProvide. Each onPageScrolled call then blends the left and right edges
 * from the current title toward the next and calls invalidate, and onDraw places the drawable at
 * those edges. Until position data arrives, scrolling changes nothing and the edges stay at 0. The
 * setters do not call invalidate, so a new mode, offset or drawable shows only on the next scroll
 * or redraw.
 */
package com.obvovik.app.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Tab indicator that draws a drawable (the title underline) under the selected title and slides it
 * with the pager. mode 0 spans the whole title, 1 its content, 2 the fixed drawableWidth centred
 * under the title; xOffset moves it right, yOffset down from the bottom edge minus drawableHeight.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    private float xOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<PositionData> positionDataList;
    /**
     * Edges in pixels worked out in onPageScrolled and read by onDraw; they are kept between
     * frames.
     */
    private float drawLeft;
    private float drawRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null) {
            return;
        }
        // The drawable sits yOffset above the bottom edge and is drawableHeight tall. For example,
        // height 40, yOffset 4 and drawableHeight 6 give bottom 36 and top 30. Every value is cut
        // down to a whole pixel.
        int bottom = (int) (getHeight() - yOffset);
        int top = (int) (bottom - drawableHeight);
        indicatorDrawable.setBounds((int) drawLeft, top, (int) drawRight, bottom);
        indicatorDrawable.draw(canvas);
    }

    private float left(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.mLeft + xOffset;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.mContentLeft + xOffset;
        }
        // MODE_EXACTLY, and any value not 0 or 1, centres a bar drawableWidth wide. With mLeft
        // 100, width 80 and drawableWidth 20, left is 100 + 30 = 130 and right (below) is 100 + 50
        // = 150, before xOffset.
        return data.mLeft + (data.width() - drawableWidth) / 2 + xOffset;
    }

    private float right(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.mRight + xOffset;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.mContentRight + xOffset;
        }
        return data.mLeft + (data.width() + drawableWidth) / 2 + xOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Both indexes are clamped to [0, last], so on the last tab position + 1 reuses the last
        // title and the indicator stays put instead of reading past the list.
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float leftFrom = left(current);
        float rightFrom = right(current);
        // Each edge has its own interpolator, so the two edges can move at different rates and
        // stretch the bar. With linear interpolators and positionOffset 0.5, a left edge going
        // from 130 to 250 is drawn at 190.
        drawLeft = leftFrom + (left(next) - leftFrom) * startInterpolator.getInterpolation(positionOffset);
        drawRight = rightFrom + (right(next) - rightFrom) * endInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    /**
     * Nothing to do here, because onPageScrolled already tracks the position on every frame.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public float getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public float getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to linear, so onPageScrolled never calls getInterpolation on null; the
        // same holds for the end interpolator.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
