/*
 * Single-method callback that hands implementers one string of event-tracking information.
 */
package com.fenvarex;

public interface OnEventTrackingListener {
	void onEventTrackingCallBack(String info);
}
