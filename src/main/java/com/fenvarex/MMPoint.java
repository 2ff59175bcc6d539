/*
 * Mutable integer 2D point whose coordinates both start at zero.
 */
package com.fenvarex;

public class MMPoint {
	public int x_;
	public int y_;
	public MMPoint() {
		x_ = 0;
		y_ = 0;
	}
}
