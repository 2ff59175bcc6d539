/*
 * Input settings for face rig processing: stabilizing is on by default with coefficient 3.0, plus
 * two original landmark arrays and Euler angles.
 */
package com.fenvarex.facerigv3;

import com.fenvarex.BaseParams;

public class FacerigV3Params extends BaseParams {
    /********************************************Input**************************************************/
    public boolean use_stable_ = true;
    public float stable_coef_ = 3.0f;
    public float[] orig_landmarks_96_;
    public float[] orig_landmarks_87_;
    public float[] face_processor_eulers_;
}
