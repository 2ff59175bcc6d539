/*
 * Carries one camera frame's data together with the face and body results found for it.
 * adjustMMCVInfo reads the per-face entries of videoInfo and spreads them into parallel per-face
 * arrays and into faceAttributeInfoList, all indexed by the face's position in facesinfo_. Those
 * derived fields change only when adjustMMCVInfo runs, either directly or through
 * setSingleFaceRigInfo; setVideoInfo alone leaves them as they were. The setters and getters store
 * and return references, while clone builds a separate instance whose arrays pass through the
 * ArrayUtils helpers.
 */
package com.galravan.camera.cv;

import androidx.annotation.NonNull;

import com.galravan.camera.util.ArrayUtils;
import com.galravan.camera.util.BodyLandData;
import com.galravan.camera.util.CMCVInfoHelper;
import com.fenvarex.SingleFaceInfo;
import com.fenvarex.beauty.BodyWarpInfo;
import com.fenvarex.videoprocessor.FaceAttribute;
import com.fenvarex.videoprocessor.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import app.vision.FaceDetectionResult;

public class CMCVInfo implements Cloneable {
    public boolean isFrontCamera = false;
    public int cameraDegree = 0;
    public int restoreDegree = 0;
    public int deviceDegree = 0;
    public int width = 0;
    public int height = 0;
    public byte[] frameData;
    public byte[] faceSegmentBuf;
    public int dataFormatType;

    public BodyLandData bodyLandData;

    public BodyWarpInfo bodyWarpInfo;
    public float[][] srcWarpPoints;
    public float[][] dstWarpPoints;
    public float[][] faceModeViewMatrix;
    public float[][] faceProjectionMatrixForOpengl;
    public float[][] faceRects;
    public float[][] landmarks96;
    public float[][] originLandmarks96;
    public float[][] originFaceRects;

    public byte[][] features;

    public VideoInfo videoInfo = null;

    public FaceRigDataInfo singleFaceRigInfo;

    public boolean isVideoMode = true;
    public float scaleFactor = -1;

    public boolean transBodyInfo = false;
    public boolean detectExpress = true;

    /**
     * Rebuilt on every adjustMMCVInfo call with one entry per face, in facesinfo_ order;
     * getFaceAttributeInfo reads it.
     */
    public List<FaceDetectionResult> faceAttributeInfoList = new ArrayList<>();

    public CMCVInfo() {
        // A new instance starts with a non-null videoInfo, which getMaxFaceCnt needs because it
        // reads facesinfo_ without checking videoInfo first.
        this.videoInfo = new VideoInfo();
    }

    /**
     * Runs with type 0, so landmarks_68_, landmarks_96_ and landmarks_104_ keep whatever
     * facesinfo_ already holds.
     */
    public void adjustMMCVInfo() {
        adjustMMCVInfo(0);
    }

    /**
     * Only when the rig info carries a VideoInfo is that VideoInfo adopted and the derived
     * per-face fields recomputed; a null rig info, or one without VideoInfo, leaves videoInfo and
     * the derived arrays unchanged.
     */
    public void setSingleFaceRigInfo(FaceRigDataInfo singleFaceRigInfo) {
        this.singleFaceRigInfo = singleFaceRigInfo;
        if (singleFaceRigInfo != null && singleFaceRigInfo.videoInfo != null) {
            this.videoInfo = singleFaceRigInfo.videoInfo;
            adjustMMCVInfo();
        }
    }

    // A non-zero type replaces the landmarks with the warped ones from the face attributes.
    public void adjustMMCVInfo(int type) {
        // Cleared first, so with a null videoInfo or facesinfo_ the list ends empty while the
        // per-face arrays keep their earlier contents.
        faceAttributeInfoList.clear();
        if (videoInfo != null && videoInfo.facesinfo_ != null) {
            int faceCount = videoInfo.facesinfo_.length;
            // Fresh arrays sized to the face count replace the earlier ones on each call; each row
            // is later set to the array held by the face info, so the inner lengths given here do
            // not bound what the rows end up holding.
            faceModeViewMatrix = new float[faceCount][16];
            faceProjectionMatrixForOpengl = new float[faceCount][16];
            faceRects = new float[faceCount][4];
            originLandmarks96 = new float[faceCount][4];
            landmarks96 = new float[faceCount][4];
            originFaceRects = new float[faceCount][4];

            for (int i = 0; i < faceCount; i++) {
                FaceDetectionResult attributeInfo = new FaceDetectionResult();
                SingleFaceInfo singleFaceInfo = videoInfo.facesinfo_[i];
                attributeInfo.faceInfo = singleFaceInfo;
                // The attribute is attached only when the attribute array is non-null and
                // non-empty; otherwise the result's attribute keeps its default.
                FaceAttribute[] faceAttributes = videoInfo.faces_attributes_;
                if (faceAttributes != null && faceAttributes.length > 0) {
                    attributeInfo.attribute = faceAttributes[i];
                }
                // After the clear, index i always equals the list size, so this appends and keeps
                // list positions equal to face indices.
                faceAttributeInfoList.add(i, attributeInfo);

                // These rows point at the face info's own arrays, so a later write through either
                // side shows up in both.
                faceModeViewMatrix[i] = singleFaceInfo.modelview_matrix_;
                faceProjectionMatrixForOpengl[i] = singleFaceInfo.projection_matrix_opengl_;
                faceRects[i] = singleFaceInfo.face_rect_;
                originLandmarks96[i] = singleFaceInfo.orig_landmarks_96_;
                originFaceRects[i] = singleFaceInfo.orig_face_rect_;

                // Taken before the warp replacement below, so orig_landmarks_104_ holds
                // landmarks_104_ as it stood on entry to this call, which on a repeated call may
                // already be a warped set.
                singleFaceInfo.orig_landmarks_104_ = singleFaceInfo.landmarks_104_;
                if (type != 0) {
                    if (videoInfo.faces_attributes_[i].warped_landmarks68_ != null) {
                        singleFaceInfo.landmarks_68_ = videoInfo.faces_attributes_[i].warped_landmarks68_;
                    }
                    if (videoInfo.faces_attributes_[i].warped_landmarks96_ != null) {
                        singleFaceInfo.landmarks_96_ = videoInfo.faces_attributes_[i].warped_landmarks96_;
                    }
                    if (videoInfo.faces_attributes_[i].warped_landmarks104_ != null) {
                        singleFaceInfo.landmarks_104_ = videoInfo.faces_attributes_[i].warped_landmarks104_;
                    }
                }
                // Read after the optional replacement, so with a non-zero type landmarks96 holds
                // the warped points while originLandmarks96 keeps orig_landmarks_96_.
                landmarks96[i] = singleFaceInfo.landmarks_96_;

                if (singleFaceInfo.features_quality_ == 1 && singleFaceInfo.features_ != null && singleFaceInfo.features_.length > 0) {
                    // features is kept from earlier calls and only reallocated when null or shorter
                    // than the face count; otherwise the old array is reused, and faces whose quality
                    // is not 1 keep earlier entries.
                    if (features == null || features.length < faceCount) {
                        features = new byte[faceCount][];
                    }
                    features[i] = singleFaceInfo.features_;
                }
            }
        }
    }

    /**
     * An index past the end falls back to the first face: with two faces, faceId 5 returns entry
     * 0; with an empty list faceId becomes 0 and the result is null.
     */
    public FaceDetectionResult getFaceAttributeInfo(int faceId) {
        if (faceId >= faceAttributeInfoList.size()) {
            faceId = 0;
        }
        return faceAttributeInfoList.size() > 0 ? faceAttributeInfoList.get(faceId) : null;
    }

    /**
     * Counts faces from videoInfo.facesinfo_ directly, not from the derived arrays, so the two can
     * disagree until adjustMMCVInfo runs again.
     */
    public int getMaxFaceCnt() {
        int faceCnt = 0;
        if (videoInfo.facesinfo_ != null) {
            faceCnt = videoInfo.facesinfo_.length;
        }
        return faceCnt;
    }

    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public void setCameraDegree(int cameraDegree) {
        this.cameraDegree = cameraDegree;
    }

    public void setRestoreDegree(int restoreDegree) {
        this.restoreDegree = restoreDegree;
    }

    public void setDeviceDegree(int deviceDegree) {
        this.deviceDegree = deviceDegree;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
    }

    public void setFaceSegmentBuf(byte[] faceSegmentBuf) {
        this.faceSegmentBuf = faceSegmentBuf;
    }

    public void setBodyLandData(BodyLandData bodyLandData) {
        this.bodyLandData = bodyLandData;
    }

    public void setBodyWarpInfo(BodyWarpInfo bodyWarpInfo) {
        this.bodyWarpInfo = bodyWarpInfo;
    }

    public BodyWarpInfo getBodyWarpInfo() {
        return bodyWarpInfo;
    }

    /**
     * True only when both warp point arrays are present; a warp info with either array null counts
     * as absent.
     */
    public boolean hasBodyWrapInfo() {
        if (bodyWarpInfo == null)
            return false;

        boolean isSupport = false;
        if (bodyWarpInfo.src_warp_points_ != null && bodyWarpInfo.dst_warp_points_ != null) {
            isSupport = true;
        }
        return isSupport;
    }

    public float[][] getSrcWarpPoints() {
        return srcWarpPoints;
    }

    public float[][] getDstWarpPoints() {
        return dstWarpPoints;
    }

    public float[][] getFaceModeViewMatrix() {
        return faceModeViewMatrix;
    }

    public float[][] getFaceProjectionMatrixForOpengl() {
        return faceProjectionMatrixForOpengl;
    }

    public float[][] getFaceRects() {
        return faceRects;
    }

    public float[][] getOriginLandmarks96() {
        return originLandmarks96;
    }

    public float[][] getLandmarks96() {
        return landmarks96;
    }

    public float[][] getOriginFaceRects() {
        return originFaceRects;
    }

    public byte[][] getFeatures() {
        return features;
    }

    public byte[] getFaceSegmentBuf() {
        return faceSegmentBuf;
    }

    public BodyLandData getBodyLandData() {
        return bodyLandData;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Leaves the derived per-face fields as they were; adjustMMCVInfo must run afterwards for them
     * to reflect this VideoInfo.
     */
    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public boolean isVideoMode() {
        return isVideoMode;
    }

    public void setVideoMode(boolean videoMode) {
        isVideoMode = videoMode;
    }

    public FaceRigDataInfo getSingleFaceRigInfo() {
        return singleFaceRigInfo;
    }

    @NonNull
    @Override
    public CMCVInfo clone() {
        // Starts from a new instance, whose constructor-made VideoInfo is then replaced by the
        // helper's result for this one.
        CMCVInfo cmCVInfo = new CMCVInfo();
        cmCVInfo.isFrontCamera = this.isFrontCamera;
        cmCVInfo.cameraDegree = this.cameraDegree;
        cmCVInfo.restoreDegree = this.restoreDegree;
        cmCVInfo.deviceDegree = this.deviceDegree;
        cmCVInfo.width = this.width;
        cmCVInfo.height = this.height;
        cmCVInfo.frameData = ArrayUtils.copyBytes(this.frameData);
        cmCVInfo.faceSegmentBuf = ArrayUtils.copyBytes(this.faceSegmentBuf);

        if (this.singleFaceRigInfo != null) {
            // Cloned directly instead of going through setSingleFaceRigInfo, so no recomputation
            // runs on the copy.
            cmCVInfo.singleFaceRigInfo = this.singleFaceRigInfo.clone();
        }
        cmCVInfo.videoInfo = CMCVInfoHelper.copyVideoInfo(this.videoInfo);
        // Assigned by reference, so the copy and the original hold the same BodyLandData.
        cmCVInfo.bodyLandData = this.bodyLandData;
        if (this.bodyWarpInfo != null) {
            // Only the two warp point arrays are carried into the new BodyWarpInfo.
            cmCVInfo.bodyWarpInfo = new BodyWarpInfo();
            cmCVInfo.bodyWarpInfo.dst_warp_points_ = ArrayUtils.copyFloats(this.bodyWarpInfo.dst_warp_points_);
            cmCVInfo.bodyWarpInfo.src_warp_points_ = ArrayUtils.copyFloats(this.bodyWarpInfo.src_warp_points_);
        }

        if (this.faceAttributeInfoList != null) {
            cmCVInfo.faceAttributeInfoList = new ArrayList<>(this.faceAttributeInfoList.size());
            if (this.faceAttributeInfoList.size() != 0) {
                // Each FaceDetectionResult is cloned, so the copy's list holds its own entries in
                // the same face order.
                for (FaceDetectionResult attributeInfo : this.faceAttributeInfoList) {
                    cmCVInfo.faceAttributeInfoList.add(attributeInfo.clone());
                }
            }
        }

        // The row widths passed match the sizes adjustMMCVInfo allocates: 16 for the two matrices
        // and 4 for the rest.
        cmCVInfo.faceModeViewMatrix = ArrayUtils.copyFloatRows(this.faceModeViewMatrix, 16);
        cmCVInfo.faceProjectionMatrixForOpengl = ArrayUtils.copyFloatRows(this.faceProjectionMatrixForOpengl, 16);
        cmCVInfo.faceRects = ArrayUtils.copyFloatRows(this.faceRects, 4);
        cmCVInfo.originLandmarks96 = ArrayUtils.copyFloatRows(this.originLandmarks96, 4);
        cmCVInfo.landmarks96 = ArrayUtils.copyFloatRows(this.landmarks96, 4);
        cmCVInfo.originFaceRects = ArrayUtils.copyFloatRows(this.originFaceRects, 4);
        // features is rebuilt from the current facesinfo_ rather than from this.features, so it
        // gets exactly one entry per face, including faces whose features_quality_ is not 1, and
        // stays null when videoInfo or facesinfo_ is null.
        if (this.videoInfo != null && this.videoInfo.facesinfo_ != null) {
            int faceCount = this.videoInfo.facesinfo_.length;
            cmCVInfo.features = new byte[faceCount][];
            for (int i = 0; i < faceCount; i++) {
                SingleFaceInfo singleFaceInfo = this.videoInfo.facesinfo_[i];
                cmCVInfo.features[i] = ArrayUtils.copyBytes(singleFaceInfo.features_);
            }
        }

        cmCVInfo.isVideoMode = this.isVideoMode;
        cmCVInfo.scaleFactor = this.scaleFactor;
        cmCVInfo.dataFormatType = this.dataFormatType;
        cmCVInfo.transBodyInfo = this.transBodyInfo;
        cmCVInfo.detectExpress = this.detectExpress;
        return cmCVInfo;
    }
}
