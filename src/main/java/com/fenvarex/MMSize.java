/*
 * Mutable integer width and height pair, both zero after construction.
 */
package com.fenvarex;

public class MMSize {
	public int width_;
	public int height_;
	public MMSize() {
		width_ = 0;
		height_ = 0;
	}
}
