/*
 * Supplies a view's outline from a shared OutlineShape. In edge mode it extends one side of the
 * view's bounds outward by the stroke width, so the rounded corners on that side fall outside the
 * view. Otherwise it insets the rectangle by the shape's offsets and optionally by the view's
 * padding. It then sets the alpha and draws a plain or rounded rectangle. In both modes the stroke
 * width doubles as the corner radius.
 */
package app.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/** API>=21时使用，更改外观 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {

	/** 形状 */
	public final OutlineShape shape;

	/**
	 * 创建动态外观
	 */
	public RoundedOutlineProvider(final OutlineShape shape) {
		this.shape = shape;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void getOutline(final View view, final Outline outline) {
		final int w = view.getWidth(), h = view.getHeight();
		// A view that has not been laid out yet has zero size, so the outline is left untouched.
		if (w == 0 || h == 0) return;
		final int strokeWidth = shape.getStrokeWidth();
		if (shape.isEdgeMode) {
            // 向一侧外扩，使该侧的圆角落在视图之外
            int edgeL = 0, edgeT = 0, edgeR = w, edgeB = h;
            final int _edge = shape.edge;
            // Edge codes 4, 1, 2 and 3 move the left, top, right and bottom side respectively; any
            // other code keeps the plain bounds. For example, edge 4 with stroke 8 on a 100x50
            // view gives the rectangle (-8,0,100,50) with radius 8.
            if (_edge == 4)
                edgeL -= strokeWidth;
            else if (_edge == 1)
                edgeT -= strokeWidth;
            else if (_edge == 2)
                edgeR += strokeWidth;
            else if (_edge == 3) edgeB += strokeWidth;

            outline.setRoundRect(edgeL, edgeT, edgeR, edgeB, strokeWidth);
        } else {
            int l = shape.left,
                    t = shape.top,
                    r = w - shape.rightInset,
                    b = Math.max(t + 1, h - shape.bottomInset);

            if (shape.applyPadding) {
                l += view.getPaddingLeft();
                t += view.getPaddingTop();
                r = Math.max(l + 1, r - view.getPaddingRight());
                b = Math.max(t + 1, b - view.getPaddingBottom());
            }

            // An opaque value of 0 forces full alpha; any other value uses the shape's alpha.
            outline.setAlpha(shape.opaque == 0 ? 1f : shape.alpha);

            if (strokeWidth <= 0)
                outline.setRect(l, t, r, b);
            else
                outline.setRoundRect(l, t, r, b, strokeWidth);
        }
	}
}
