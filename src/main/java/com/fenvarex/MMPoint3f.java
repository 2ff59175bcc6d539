/*
 * Mutable float 3D point; the constructor sets every coordinate to zero.
 */
package com.fenvarex;

public class MMPoint3f {
	public MMPoint3f() {
		x_ = 0.f;
		y_ = 0.f;
		z_ = 0.f;
	}

	public float x_;
	public float y_;
	public float z_;
}
