/*
 * Callbacks for a face rig feature: notifications of status and face count, suppliers of model and
 * feature bytes, and a receiver for saved feature bytes.
 */
package com.galravan.camera.util;

public interface FaceRigHandler {

    void onFaceRigStatusChanged(boolean start, FaceRigAnim currentAnim);
    void onFaceDetect(int faceCount);
    byte[] onLoadFaceRigModel();
    byte[] onAssembleFaceRigFeature();
    void onSaveFadeRigFeature(byte[] feature);
    void onStartFaceRigModel();
    void onStopFaceRigModel();

    byte[] onLoadFaModel();

    byte[] onLoadFdModel();

    public interface FaceRigAnim {
    }
}
