package app.outline;

/**
 * The outline state RoundedOutlineProvider draws from: a corner radius, or, in edge mode, the side
 * (1 top, 2 right, 3 bottom, 4 left) whose corners are pushed out of the view; else the outline
 * insets, whether the view's padding is left out too, and the shadow alpha (used only while opaque
 * is non-zero).
 */
public final class OutlineShape {
	public int radius;
	public boolean isEdgeMode;
	public int edge;
	public int left;
	public int top;
	public int rightInset;
	public int bottomInset;
	public boolean applyPadding;
	public int opaque;
	public float alpha = 1f;

	/** The corner radius; 0 or less gives square corners. */
	public int getStrokeWidth() {
		return radius;
	}
}
