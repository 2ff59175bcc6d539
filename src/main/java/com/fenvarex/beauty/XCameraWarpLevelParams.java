/*
 * Serializable bundle of face-warp levels: one float per named adjustment, a boolean switch and a
 * string-keyed map for extra float values. Every field is public and mutable, and the constructor
 * starts each float at zero and the switch at false.
 */
package com.fenvarex.beauty;

import java.io.Serializable;
import java.util.HashMap;

public class XCameraWarpLevelParams implements Serializable{
	public float face_width_;
	public float chin_size_;
	public float chin_length_;
	public float chin_width_;
	public float eye_size_;
	public float eye_height_;
	public float nose_lift_;
	public float lip_thickness_;
	public float lip_size_;
	public float eye_tilt_ratio_;
	public float eye_distance_;
	public float nose_size_;
	public float nose_width_;
	public float nose_ridge_width_;
	public float nose_tip_size_;
	public float forehead_ud_;
	public float mm_thin_face_;
	public float brows_thickness_;
	public float short_face_;	
	public float fat_face_ ;
	public float fat_face_small_chin_ ;
	public float cheekbone_width_ ; 
	public float jaw_width_ ; 
	public float extern_ratio_;
	public float height_bbox_ratio_;
	public boolean thinface_euler_switch_ ;
	public float small_face_;	
 

	/**
	 * The constructor never creates this map, so calling a method on it before assignment throws a
	 * NullPointerException.
	 */
	public HashMap<String, Float> params;

	/**
	 * These assignments equal Java's field defaults, so they only make the starting values
	 * explicit.
	 */
	public XCameraWarpLevelParams() {
		face_width_ = 0.f;
		chin_size_ = 0.f;
		chin_length_ = 0.f;
		chin_width_ = 0.f;
		eye_size_ = 0.f;
		eye_height_ = 0.f;
		nose_lift_ = 0.f;
		lip_thickness_ = 0.f;
		lip_size_ = 0.f;
		eye_tilt_ratio_ = 0.f;
		eye_distance_ = 0.f;
		nose_size_ = 0.f;
		nose_width_ = 0.f;
		nose_ridge_width_ = 0.f;
		nose_tip_size_ = 0.f;
		forehead_ud_ = 0.f;
		mm_thin_face_ = 0.f;
		brows_thickness_ = 0.f;
		short_face_ = 0.f;
		fat_face_ = 0.f;
		fat_face_small_chin_ = 0.f;
		cheekbone_width_ = 0.f;
		jaw_width_ = 0.f;
		extern_ratio_ = 0.f;
		height_bbox_ratio_ = 0.f;
		thinface_euler_switch_ = false;
		small_face_ = 0.f;
	}
}
