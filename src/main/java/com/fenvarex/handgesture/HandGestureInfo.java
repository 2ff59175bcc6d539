/*
 * Output holder whose box array receives the hand gesture results.
 */
package com.fenvarex.handgesture;

import com.fenvarex.MMBox;

public class HandGestureInfo {
    public MMBox[] hand_gesture_results_;
}
