/*
 * Serializable group of three float body-warp amounts, each zero by default.
 */
package com.fenvarex.beauty;

import java.io.Serializable;

public class BodyWarpGroup implements Serializable{

	public float up_body_scale_factor_;
	public float legs_length_;
	public float body_width_;
}
