/*
 * Integer codes 0 through 3 for the gesture modes used by HandGestureParams.
 */
package com.fenvarex.handgesture;

public class HandGestureType {
    public final static int HG_ControlRain = 0;
    public final static int HG_HandDance = 1;
    public final static int HG_DrawRainBow = 2;
    public final static int HG_DrawLine = 3;
}
