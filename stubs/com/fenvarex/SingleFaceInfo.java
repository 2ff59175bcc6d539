// Stand-in for class com.fenvarex.SingleFaceInfo (one detected face) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex;

import java.io.Serializable;

public class SingleFaceInfo implements Serializable {
    public int tracking_id_;
    public float face_prob_;
    public float quality_;
    public float orig_face_rotate_degree_2d_;
    public float face_rotate_degree_2d_;
    public int features_quality_;
    public int facepose_type_;
    public int occflag_;
    public int occtype_;
    public float liveness_;
    public float feature_quality_score_;

    public float[] orig_face_rect_;
    public float[] orig_landmarks_68_;
    public float[] orig_landmarks_87_;
    public float[] orig_landmarks_96_;
    public float[] orig_landmarks_104_;
    public float[] orig_landmarks_106_;
    public float[] orig_landmarks_137_;
    public float[] orig_landmarks_222_;
    public float[] orig_landmarks_240_;

    public float[] face_rect_;
    public float[] landmarks_68_;
    public float[] landmarks_87_;
    public float[] landmarks_96_;
    public float[] landmarks_104_;
    public float[] landmarks_106_;
    public float[] landmarks_137_;
    public float[] landmarks_222_;
    public float[] landmarks_240_;
    public float[] landmarks137_occprobe_;

    /** Face feature vector (bytes). */
    public byte[] features_;
    public float[] euler_angles_;
    public float[] camera_matrix_;
    public float[] rotation_matrix_;
    public float[] rotation_vector_;
    public float[] translation_vector_;
    public float[] projection_matrix_;
    public float[] modelview_matrix_;
    public float[] projection_matrix_opengl_;
}
