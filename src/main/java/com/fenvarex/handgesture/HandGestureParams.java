/*
 * Hand gesture input settings; handgesture_type_ takes a HandGestureType code and defaults to
 * HG_ControlRain.
 */
package com.fenvarex.handgesture;

import com.fenvarex.BaseParams;

public class HandGestureParams extends BaseParams {
    public boolean detect_all_ = false;
    public boolean use2hands_ = false;
    public boolean ansyc_detect_ = true;
    public int handgesture_type_ = HandGestureType.HG_ControlRain;
    public int skip4det_ = 2;
}
