/*
 * Parameters for algorithm type 8, adding a three-slot crop array plus maxVelocity and maxAlpha
 * values.
 */
package com.ss.android.ttvecamera.cameraalgorithm;

import androidx.annotation.Keep;

@Keep
public class TERhythmicMotionParam extends TECameraAlgorithmParam {
    public float[] cropList = new float[3];
    public float maxVelocity;
    public float maxAlpha;

    public TERhythmicMotionParam() {
        type = 8;
    }
}
