/*
 * Rectangle plus a score, class index and class name, defaulting to 0, 0 and "NAN".
 */
package com.fenvarex;

public class MMBox extends MMRect {
	public float score_;
	public int class_index_;
	public String class_name_;
	public MMBox() {
		score_ = 0.f;
		class_index_ = 0;
		class_name_ = "NAN";
	}
}
