/*
 * Integer point with an added float score that starts at zero.
 */
package com.fenvarex;

public class MMJoint extends MMPoint {
	public float score_;
	
	public MMJoint(){
		score_ = 0.f;
	}
}
