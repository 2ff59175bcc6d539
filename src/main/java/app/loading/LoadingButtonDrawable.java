/*
 * Drawable for a button that shows one of four states chosen by the state field: 0 draws nothing,
 * 1 a rotating open arc, 2 a check mark and 3 a cross. All shapes are laid out in a size-by-size
 * square and built once in the constructor, and LoadingUpdateListener advances rotation and
 * invalidates the drawable to animate state 1.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingButtonDrawable extends Drawable {

    public Paint paint;
    public float size, rotation = 0f;
    public ValueAnimator animator;
    public int color = Color.WHITE, state = 0;
    public RectF bounds;
    public float centerX, centerY;
    public Button button;
    public Path checkPath, crossPathA, crossPathB;
    public Animatable animatable;

    public LoadingButtonDrawable(float size, Button button) {
        this.size = size;
        this.button = button;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // The arc bounds fill the square; centerX and centerY mark its middle, the pivot for the
        // spinner rotation.
        bounds = new RectF(0, 0, this.size, this.size);
        centerX = this.size / 2;
        centerY = this.size / 2;
        //绘制 “√”
        checkPath = new Path();
        // The check mark runs from the right edge down to its bottom point and then up to the left
        // edge; with size 40 the points are (40,8), (16,32) and (0,16).
        checkPath.moveTo(size * 1f, size * 0.2f);
        checkPath.lineTo(size * 0.4f, size * 0.8f);
        checkPath.lineTo(0, size * 0.4f);
        PathMeasure pathMeasure = new PathMeasure(checkPath, false);
        float length = pathMeasure.getLength();
        //绘制“X”
        crossPathA = new Path();
        // The two cross strokes are opposite diagonals inset by 10 percent, so size 40 puts their
        // ends at 4 and 36.
        crossPathA.moveTo(size * 0.9f, size * 0.9f);
        crossPathA.lineTo(size * 0.1f, size * 0.1f);
        pathMeasure.setPath(crossPathA, false);
        length = pathMeasure.getLength();
        crossPathB = new Path();
        crossPathB.moveTo(size * 0.9f, size * 0.1f);
        crossPathB.lineTo(size * 0.1f, size * 0.9f);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        switch (state) {
            case 0:
                return;
            case 1:
                canvas.save();
                canvas.rotate(rotation, centerX, centerY);
                // Start angle -90 is twelve o'clock, and the 100 degree clockwise sweep leaves
                // most of the circle open.
                canvas.drawArc(bounds, -90f, 100f, false, paint);
                canvas.restore();
                break;
            case 2:
                canvas.drawPath(checkPath, paint);
                paint.setPathEffect(null);
                break;
            case 3:
                canvas.drawPath(crossPathA, paint);
                canvas.drawPath(crossPathB, paint);
                paint.setPathEffect(null);
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Size is truncated, so 40.7 reports 40 pixels for both width and height.
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }
}
