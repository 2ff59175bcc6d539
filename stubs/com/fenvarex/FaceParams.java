// Stand-in for class com.fenvarex.FaceParams (face detection parameters) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex;

public class FaceParams extends BaseParams {
    public boolean asynchronous_face_detect_;
    public boolean asynchronous_save_features_;
    public float[] constraint_euler_angles_;
    public boolean debug_on_;
    public String debug_output_;
    public boolean detect_single_frame_;
    public boolean feature_strict_;
    public double fov_;
    public boolean image_quality_controller_;
    public float keypoints_stable_coef_;
    public int max_faces_ = 1;
    public boolean mouth_sg;
    public boolean npd_accelerate_;
    public int pose_estimation_type_;
    public float pose_stable_coef_;
    public boolean save_features_;
    public int save_features_version_;
    public boolean supper_stable_mode_;
    public boolean use_mix_;
    public boolean use_npd_;
    public double zFar_;
    public double zNear_;
}
