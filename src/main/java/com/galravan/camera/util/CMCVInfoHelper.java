/*
 * Builds deep copies of face-detection results. copyVideoInfo copies a VideoInfo with its warp
 * points, frame rectangle, per-face infos and per-face attributes, handing each face to
 * copyFaceInfo and each array to ArrayUtils. Every array field that is copied gets a new array, so
 * changing an element in the copy leaves the source unchanged. Only the fields assigned here are
 * carried over, and any other field of the new objects keeps what its no-argument constructor
 * sets.
 */
package com.galravan.camera.util;

import com.fenvarex.SingleFaceInfo;
import com.fenvarex.videoprocessor.FaceAttribute;
import com.fenvarex.videoprocessor.VideoInfo;

import java.util.Arrays;

public class CMCVInfoHelper {

    /**
     * Returns null for a null source. A null facesinfo_ or faces_attributes_ array is not
     * assigned, which leaves the new object's default in place.
     */
    public static VideoInfo copyVideoInfo(VideoInfo detect_info) {
        if (detect_info == null) {
            return null;
        }
        VideoInfo new_detect_info = new VideoInfo();
        new_detect_info.dst_warp_points_ = ArrayUtils.copyFloats(detect_info.dst_warp_points_);
        new_detect_info.src_warp_points_ = ArrayUtils.copyFloats(detect_info.src_warp_points_);
        new_detect_info.frame_rect_ = ArrayUtils.copyFloats(detect_info.frame_rect_);
        if (detect_info.facesinfo_ != null) {
            new_detect_info.facesinfo_ = new SingleFaceInfo[detect_info.facesinfo_.length];
            // Array length is kept, and a null face entry stays null because copyFaceInfo returns
            // null for it. For example, [face, null] copies to [copy, null].
            for (int i = 0; i < detect_info.facesinfo_.length; ++i) {
                new_detect_info.facesinfo_[i] = copyFaceInfo(detect_info.facesinfo_[i]);
            }
        }

        if (detect_info.faces_attributes_ != null) {
            new_detect_info.faces_attributes_ = new FaceAttribute[detect_info.faces_attributes_.length];
            // Each attribute entry must be non-null, since its fields are read directly without a
            // check.
            for (int i = 0; i < detect_info.faces_attributes_.length; ++i) {
                new_detect_info.faces_attributes_[i] = new FaceAttribute();
                // expression_ and the two eye-closing probabilities are assigned directly, not
                // duplicated.
                new_detect_info.faces_attributes_[i].expression_ = detect_info.faces_attributes_[i].expression_;
                new_detect_info.faces_attributes_[i].left_eye_close_prob_ = detect_info.faces_attributes_[i].left_eye_close_prob_;
                new_detect_info.faces_attributes_[i].right_eye_close_prob_ = detect_info.faces_attributes_[i].right_eye_close_prob_;
                // skin_threshold_ is copied with Arrays.copyOf at its full length, and a null
                // stays null. The landmark arrays below use ArrayUtils.copyFloats, which handles
                // null the same way.
                new_detect_info.faces_attributes_[i].skin_threshold_ = detect_info.faces_attributes_[i].skin_threshold_ == null ? null :
                        Arrays.copyOf(
                                detect_info.faces_attributes_[i].skin_threshold_,
                                detect_info.faces_attributes_[i].skin_threshold_.length);
                new_detect_info.faces_attributes_[i].warped_landmarks68_ = ArrayUtils.copyFloats(detect_info.faces_attributes_[i].warped_landmarks68_);
                new_detect_info.faces_attributes_[i].warped_landmarks96_ = ArrayUtils.copyFloats(detect_info.faces_attributes_[i].warped_landmarks96_);
                new_detect_info.faces_attributes_[i].warped_landmarks104_ = ArrayUtils.copyFloats(detect_info.faces_attributes_[i].warped_landmarks104_);
                new_detect_info.faces_attributes_[i].warped_landmarks240_ = ArrayUtils.copyFloats(detect_info.faces_attributes_[i].warped_landmarks240_);
                new_detect_info.faces_attributes_[i].warped_landmarks106_ = ArrayUtils.copyFloats(detect_info.faces_attributes_[i].warped_landmarks106_);
            }
        }

        return new_detect_info;
    }

    /**
     * Returns null for null input. Otherwise it returns a new SingleFaceInfo whose scalar fields
     * are assigned and whose array fields are each copied.
     */
    public static SingleFaceInfo copyFaceInfo(SingleFaceInfo face_info) {
        if (face_info == null) {
            return null;
        }

        SingleFaceInfo new_face_info = new SingleFaceInfo();
        // Tracking, probability, quality and rotation values are assigned directly rather than
        // copied element by element.
        new_face_info.tracking_id_ = face_info.tracking_id_;
        new_face_info.face_prob_ = face_info.face_prob_;
        new_face_info.quality_ = face_info.quality_;
        new_face_info.orig_face_rotate_degree_2d_ = face_info.orig_face_rotate_degree_2d_;
        new_face_info.face_rotate_degree_2d_ = face_info.face_rotate_degree_2d_;

        // These quality, pose, occlusion and liveness values are likewise assigned directly.
        new_face_info.features_quality_ = face_info.features_quality_;
        new_face_info.facepose_type_ = face_info.facepose_type_;
        new_face_info.occflag_ = face_info.occflag_;
        new_face_info.occtype_ = face_info.occtype_;
        new_face_info.liveness_ = face_info.liveness_;
        new_face_info.feature_quality_score_ = face_info.feature_quality_score_;

        // The orig_ landmark sets and the unprefixed sets below are copied independently, so each
        // keeps its own length and null state.
        new_face_info.orig_face_rect_ = ArrayUtils.copyFloats(face_info.orig_face_rect_);
        new_face_info.orig_landmarks_68_ = ArrayUtils.copyFloats(face_info.orig_landmarks_68_);
        new_face_info.orig_landmarks_96_ = ArrayUtils.copyFloats(face_info.orig_landmarks_96_);
        new_face_info.orig_landmarks_104_ = ArrayUtils.copyFloats(face_info.orig_landmarks_104_);
        new_face_info.orig_landmarks_137_ = ArrayUtils.copyFloats(face_info.orig_landmarks_137_);
        new_face_info.orig_landmarks_87_ = ArrayUtils.copyFloats(face_info.orig_landmarks_87_);
        new_face_info.orig_landmarks_240_ = ArrayUtils.copyFloats(face_info.orig_landmarks_240_);
        new_face_info.orig_landmarks_222_ = ArrayUtils.copyFloats(face_info.orig_landmarks_222_);
        new_face_info.orig_landmarks_106_ = ArrayUtils.copyFloats(face_info.orig_landmarks_106_);

        new_face_info.face_rect_ = ArrayUtils.copyFloats(face_info.face_rect_);
        new_face_info.landmarks_68_ = ArrayUtils.copyFloats(face_info.landmarks_68_);
        new_face_info.landmarks_96_ = ArrayUtils.copyFloats(face_info.landmarks_96_);
        new_face_info.landmarks_104_ = ArrayUtils.copyFloats(face_info.landmarks_104_);
        new_face_info.landmarks_137_ = ArrayUtils.copyFloats(face_info.landmarks_137_);
        new_face_info.landmarks_87_ = ArrayUtils.copyFloats(face_info.landmarks_87_);
        new_face_info.landmarks_240_ = ArrayUtils.copyFloats(face_info.landmarks_240_);
        new_face_info.landmarks_222_ = ArrayUtils.copyFloats(face_info.landmarks_222_);
        new_face_info.landmarks_106_ = ArrayUtils.copyFloats(face_info.landmarks_106_);
        new_face_info.landmarks137_occprobe_ = ArrayUtils.copyFloats(face_info.landmarks137_occprobe_);
        // features_ is a byte array and goes through copyBytes. The pose and matrix fields that
        // follow are float arrays.
        new_face_info.features_ = ArrayUtils.copyBytes(face_info.features_);
        new_face_info.euler_angles_ = ArrayUtils.copyFloats(face_info.euler_angles_);
        new_face_info.camera_matrix_ = ArrayUtils.copyFloats(face_info.camera_matrix_);
        new_face_info.rotation_matrix_ = ArrayUtils.copyFloats(face_info.rotation_matrix_);
        new_face_info.rotation_vector_ = ArrayUtils.copyFloats(face_info.rotation_vector_);
        new_face_info.translation_vector_ = ArrayUtils.copyFloats(face_info.translation_vector_);
        new_face_info.projection_matrix_ = ArrayUtils.copyFloats(face_info.projection_matrix_);
        new_face_info.modelview_matrix_ = ArrayUtils.copyFloats(face_info.modelview_matrix_);
        new_face_info.projection_matrix_opengl_ = ArrayUtils.copyFloats(face_info.projection_matrix_opengl_);
        return new_face_info;
    }
}
