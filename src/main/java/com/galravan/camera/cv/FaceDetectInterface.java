package com.galravan.camera.cv;

/**
 * Callback that receives face detection results.
 */
public interface FaceDetectInterface {
    /**
     * Receives the face detect data.
     *
     * @param mmcv_info the detection result
     */
    void setMMCVInfo(CMCVInfo mmcv_info);
}
