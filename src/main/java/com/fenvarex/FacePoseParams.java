/*
 * Face-pose parameters: image size, field of view, near and far planes, focal multiplier and
 * landmarks.
 */
package com.fenvarex;

public class FacePoseParams extends BaseParams {
	public FacePoseParams(){
		image_width_ = 0;
		image_height_ = 0;
		
		fov_ = 45.0;
		zFar_ = 5000.0;
		zNear_ = 0.05;
		focal_length_multiply_ = 1.0f;
	}

	public int image_width_;
	public int image_height_;
	public double fov_;
	public double zFar_;
	public double zNear_;
	public float focal_length_multiply_;
	/**
	 * The constructor does not set this, so it stays null until assigned.
	 */
	public float[] landmarks_;
		
}
