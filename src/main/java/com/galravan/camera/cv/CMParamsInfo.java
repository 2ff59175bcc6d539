/*
 * Holds the detector parameter object for one of five numeric parameter types and lets callers set
 * its options through flat setters. The constructor creates the concrete object for the type. It
 * points baseParams at that object, and for the video type faceParams too, so a write through one
 * field is seen through the others. Each setter writes one typed field. The baseParams setters
 * work for every known type. The others need the type whose field they use and otherwise
 * dereference null, except two body setters that check first. getParams returns the field that
 * paramType selects.
 */
package com.galravan.camera.cv;

import com.fenvarex.BaseParams;
import com.fenvarex.FaceParams;
import com.fenvarex.beauty.XCameraWarpLevelParams;
import com.fenvarex.bodylandmark.BodyLandmarkParams;
import com.fenvarex.segmentation.SegmentationParams;
import com.fenvarex.videoprocessor.VideoParams;

public class CMParamsInfo {
    /**
     * Type codes passed to the constructor; paramType decides which of the fields below is created
     * and which one getParams returns.
     */
    public static final int VIDEO_PARAMS_TYPE = 1;
    public static final int FACE_PARAMS_TYPE = 2;
    public static final int BASIC_PARAMS_TYPE = 3;
    public static final int SEGMENT_PARAMS_TYPE = 4;
    public static final int BODY_PARAMS_TYPE = 5;

    /**
     * Stays VIDEO_PARAMS_TYPE only with the no-argument constructor; the int constructor
     * overwrites it with any value, including unknown ones.
     */
    public int paramType = VIDEO_PARAMS_TYPE;
    /**
     * Points at whichever concrete object the constructor created. Setters that touch only base
     * fields (rotation, flip, scale, business type) therefore work for every known type. It is
     * null for an unknown type.
     */
    public BaseParams baseParams = null;

    //VIDEO_PARAMS_TYPE
    public VideoParams videoParams = null;
    //FACE_PARAMS_TYPE or VIDEO_PARAMS_TYPE, FaceParams is the parent of VideoParams
    public FaceParams faceParams = null;
    //SEGMENT_PARAMS_TYPE
    public SegmentationParams segmentationParams = null;
    //BODY_PARAMS_TYPE
    public BodyLandmarkParams bodyLandmarkParams = null;

    /**
     * Same setup as new CMParamsInfo(VIDEO_PARAMS_TYPE): one VideoParams reachable through
     * videoParams, faceParams and baseParams.
     */
    public CMParamsInfo() {
        videoParams         = new VideoParams();
        baseParams          = videoParams;
        faceParams          = videoParams;

        paramType = VIDEO_PARAMS_TYPE;
    }

    /**
     * Creates only the object for typ, and the fields for the other types stay null. An unknown
     * typ such as 0 leaves every params field null, so getParams returns null and the base getters
     * and setters throw.
     */
    public CMParamsInfo(int typ) {
        paramType = typ;

        switch (paramType) {
            case VIDEO_PARAMS_TYPE:
                videoParams = new VideoParams();
                baseParams = videoParams;
                faceParams = videoParams;
                break;
            // Here videoParams stays null, so video-only setters such as setBeautySwitch throw
            // NullPointerException for this type.
            case FACE_PARAMS_TYPE:
                faceParams = new FaceParams();
                baseParams = faceParams;
                break;
            // baseParams aliases faceParams here, as for FACE_PARAMS_TYPE.
            case BASIC_PARAMS_TYPE:
                faceParams = new FaceParams();
                baseParams = faceParams;
                break;
            // Segmentation and body types get no FaceParams, so faceParams stays null and every
            // face setter throws for them.
            case SEGMENT_PARAMS_TYPE:
                segmentationParams = new SegmentationParams();
                baseParams = segmentationParams;
                break;
            case BODY_PARAMS_TYPE:
                bodyLandmarkParams = new BodyLandmarkParams();
                baseParams = bodyLandmarkParams;
                break;
            default:
                break;
        }
    }

    /**
     * Returns the object matching paramType; null for an unknown type.
     */
    public BaseParams getParams() {
        // For the video type this returns the same instance as getFaceParams and getBaseParams,
        // since all three fields refer to one VideoParams.
        switch (paramType) {
            case VIDEO_PARAMS_TYPE:
                return videoParams;
            case FACE_PARAMS_TYPE:
                return faceParams;
            // The basic type has no field of its own; baseParams holds the FaceParams created in
            // the constructor.
            case BASIC_PARAMS_TYPE:
                return baseParams;
            case SEGMENT_PARAMS_TYPE:
                return segmentationParams;
            case BODY_PARAMS_TYPE:
                return bodyLandmarkParams;
            default:
                break;
        }
        return null;
    }

    public BaseParams getBaseParams() {
        return baseParams;
    }

    /**
     * Null unless paramType is VIDEO_PARAMS_TYPE.
     */
    public VideoParams getVideoParams() {
        return videoParams;
    }

    public FaceParams getFaceParams() {
        return faceParams;
    }

    /**
     * Null unless paramType is BODY_PARAMS_TYPE.
     */
    public BodyLandmarkParams getBodyLandmarkParams() {
        return bodyLandmarkParams;
    }

    /**
     * Throws NullPointerException when baseParams is null (an unknown type).
     */
    public int getRestoreDegree() {
        return baseParams.restore_degree_;
    }

    public int getRotateDegree() {
        return baseParams.rotate_degree_;
    }

    public boolean isFlippedShow() {
        return baseParams.fliped_show_;
    }

    /**
     * Face setters need faceParams, which exists for the video, face and basic types.
     */
    public void setAsynchronousFaceDetect(boolean asynchronous_face_detect_) {
        this.faceParams.asynchronous_face_detect_ = asynchronous_face_detect_;
    }

    public void setAsynchronousSaveFeatures(boolean asynchronous_save_features_) {
        this.faceParams.asynchronous_save_features_ = asynchronous_save_features_;
    }

    /**
     * Video setters like this one need videoParams, which exists only for the video type.
     */
    public void setBeautySwitch(boolean beauty_switch_) {
        this.videoParams.beauty_switch_ = beauty_switch_;
    }

    public void setBodyLandDebugOn(boolean debug_on_) {
        this.bodyLandmarkParams.debug_on_ = debug_on_;
    }

    /**
     * Unlike setBodyLandDebugOn and setBodylandDebugOutput, this checks for null, so on a non-body
     * type it does nothing.
     */
    public void setBodyLandDetectSingleFrame(boolean detect_single_frame_) {
        if (null != this.bodyLandmarkParams) {
            this.bodyLandmarkParams.detect_single_frame_ = detect_single_frame_;
        }
    }

    public void setBodylandDebugOutput(String debug_output_) {
        this.bodyLandmarkParams.debug_output_ = debug_output_;
    }

    public void setBusinessType(int business_type_) {
        this.baseParams.business_type_ = business_type_;
    }

    /**
     * Only arrays of three or more values are taken; null or shorter input leaves the stored
     * angles unchanged.
     */
    public void setConstraintEulerAngles(float[] angles) {
        if (null != angles && angles.length >= 3) {
            // Reuses the stored array when it already holds at least three entries. For example,
            // with no array yet and input {10, 20, 30}, a new float[3] is created and filled to
            // {10, 20, 30}.
            if (null == faceParams.constraint_euler_angles_ || faceParams.constraint_euler_angles_.length < 3) {
                faceParams.constraint_euler_angles_ = new float[3];
            }
            // Copies every input element, so the loop runs angles.length times rather than a fixed
            // three.
            for (int i = 0; i < angles.length; ++i) {
                faceParams.constraint_euler_angles_[i] = angles[i];
            }
        }
    }

    public void setDebugOutput(String debug_output_) {
        this.faceParams.debug_output_ = debug_output_;
    }

    public void setDetect_single_frame(boolean detect_single_frame_) {
        this.faceParams.detect_single_frame_ = detect_single_frame_;
    }

    public void setExpressionSwitch(boolean expression_switch_) {
        this.videoParams.expression_switch_ = expression_switch_;
    }

    public void setEyeClassifySwitch(boolean eye_classify_switch_) {
        this.videoParams.eye_classify_switch_ = eye_classify_switch_;
    }

    public void setFaceAlignmentVersion(int face_alignment_version_) {
        this.videoParams.face_alignment_version_ = face_alignment_version_;
    }

    public void setFaceDetectDebugOn(boolean debug_on_) {
        this.faceParams.debug_on_ = debug_on_;
    }

    public void setFaceWarpGradualSwitch(boolean face_warp_gradual_switch_) {
        this.videoParams.face_warp_gradual_switch_ = face_warp_gradual_switch_;
    }

    public void setFaceWrapGradualThresh(int face_warp_gradual_thresh_) {
        this.videoParams.face_warp_gradual_thresh_ = face_warp_gradual_thresh_;
    }

    public void setFeatureStrict(boolean feature_strict_) {
        this.faceParams.feature_strict_ = feature_strict_;
    }

    public void setFlipedShow(boolean fliped_show_) {
        this.baseParams.fliped_show_ = fliped_show_;
    }

    public void setFov(double fov_) {
        this.faceParams.fov_ = fov_;
    }

    public void setFrameSkip(int video_processor_frame_skip_) {
        this.videoParams.video_processor_frame_skip_ = video_processor_frame_skip_;
    }

    public void setImage_quality_controller(boolean image_quality_controller_) {
        this.faceParams.image_quality_controller_ = image_quality_controller_;
    }

    public void setKeypoints_stable_coef(float keypoints_stable_coef_) {
        this.faceParams.keypoints_stable_coef_ = keypoints_stable_coef_;
    }

    public void setMaxFaces(int max_faces_) {
        this.faceParams.max_faces_ = max_faces_;
    }

    public void setMouth_sg(boolean mouth_sg) {
        this.faceParams.mouth_sg = mouth_sg;
    }

    public void setMultifacesSwitch(boolean multifaces_switch_) {
        this.videoParams.multifaces_switch_ = multifaces_switch_;
    }

    public void setNpdAccelerate(boolean npd_accelerate_) {
        this.faceParams.npd_accelerate_ = npd_accelerate_;
    }

    /**
     * Writes the video object, while setPose_estimation_type below writes faceParams. For the
     * video type both reach the same instance, so the later call wins. For the face and basic
     * types only the one below works.
     */
    public void setPoseEstimationType(int pose_estimation_type_) {
        this.videoParams.pose_estimation_type_ = pose_estimation_type_;
    }

    public void setPose_estimation_type(int pose_estimation_type_) {
        this.faceParams.pose_estimation_type_ = pose_estimation_type_;
    }

    public void setPose_stable_coef(float pose_stable_coef_) {
        this.faceParams.pose_stable_coef_ = pose_stable_coef_;
    }

    /**
     * Segmentation setters need segmentationParams, which exists only for SEGMENT_PARAMS_TYPE.
     */
    public void setReset(boolean reset_) {
        this.segmentationParams.reset_ = reset_;
    }

    public void setRestoreDegree(int restore_degree_) {
        this.baseParams.restore_degree_ = restore_degree_;
    }

    public void setRotateDegree(int rotate_degree_) {
        this.baseParams.rotate_degree_ = rotate_degree_;
    }

    public void setSaveFeatures(boolean save_features_) {
        this.faceParams.save_features_ = save_features_;
    }

    public void setSaveFeaturesVersion(int save_features_version_) {
        this.faceParams.save_features_version_ = save_features_version_;
    }

    public void setScaleFactor(float scale_factor_) {
        this.baseParams.scale_factor_ = scale_factor_;
    }

    public void setSegmentDebugOn(boolean debug_on_) {
        this.segmentationParams.debug_on_ = debug_on_;
    }

    /**
     * Sets only the segmentation video_mode_ flag; paramType and the chosen object are unchanged.
     */
    public void setSegmentParamsType(boolean video_mode_) {
        this.segmentationParams.video_mode_ = video_mode_;
    }

    public void setSkinSwitch(boolean skin_switch_) {
        this.videoParams.skin_switch_ = skin_switch_;
    }

    public void setSupperStableMode(boolean supper_stable_mode_) {
        this.faceParams.supper_stable_mode_ = supper_stable_mode_;
    }

    public void setUse_mix(boolean use_mix_) {
        this.faceParams.use_mix_ = use_mix_;
    }

    public void setUse_npd(boolean use_npd_) {
        this.faceParams.use_npd_ = use_npd_;
    }

    /**
     * Skips when no body object exists, like setBodyLandDetectSingleFrame.
     */
    public void setUseTracking(boolean use_tracking_) {
        if (null != this.bodyLandmarkParams) {
            this.bodyLandmarkParams.use_tracking_ = use_tracking_;
        }
    }

    public void setWarpLevel1(float warp_level1_) {
        this.videoParams.warp_level1_ = warp_level1_;
    }

    public void setWarpLevel2(float warp_level2_) {
        this.videoParams.warp_level2_ = warp_level2_;
    }

    public void setWarpLevelGroup(XCameraWarpLevelParams warp_level_group_) {
        this.videoParams.warp_level_group_ = warp_level_group_;
    }

    public void setWarpType(int warp_type_) {
        this.videoParams.warp_type_ = warp_type_;
    }

    public void setzFar(double zFar_) {
        this.faceParams.zFar_ = zFar_;
    }

    public void setzNear(double zNear_) {
        this.faceParams.zNear_ = zNear_;
    }

}
