/*
 * Mutable integer rectangle of x_, y_, width_ and height_, all starting at zero.
 */
package com.fenvarex;

public class MMRect {
	public int x_;
	public int y_;
	public int width_;
	public int height_;
	public MMRect() {
		x_ = 0;
		y_ = 0;
		width_ = 0;
		height_ = 0;
	}
}
