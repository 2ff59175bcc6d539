/*
 * Abstract base for camera back ends that holds the state they share (context, logger, handler,
 * size selector, current settings, focus mode, retry count) and supplies fallback behaviour for
 * optional features. Subclasses implement the abstract preview, capture, zoom and focus
 * operations, and the concrete queries here return sentinel values (-1 pairs, -1.f or null) unless
 * overridden. The constructor wires in the collaborators and sets up the capability collector
 * once. getFocusMode works with the pendingUpdate flag and getCameraState to refresh focusMode
 * lazily, and createBundle keeps one Bundle per camera id in the bundles map.
 */
package com.ss.android.ttvecamera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import u1b18u1b18u1b18u1b15u1b18u1b15.CaptureConfig;
import com.bytedance.bpea.basics.Cert;
import com.ss.android.ttvecamera.cameracapabilitycollector.CapabilityTypeMap;
import com.ss.android.ttvecamera.cameracapabilitycollector.TECameraCapabilityCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class CameraBase {
    public Context context;
    public int retryCount = 0;
    public CaptureConfig captureConfig;
    public float zoom;
    public int orientation;
    public Handler handler;
    public int flashMode;
    public CameraSettings cameraInfo;
    public int burstCount = -1;
    public boolean previewing = false;
    public int focusMode = -1;
    public ResultListener lastCameraInfo = null;
    public TECameraCapabilityCollector capabilityCollector;
    public SizeSelectorCallback sizeSelector;
    public boolean initialized;
    public ListenerMarker listener = null;
    public JSONObject deviceInfo;
    /**
     * When true, the next getFocusMode call clears it and calls getCameraState before returning
     * focusMode.
     */
    public AtomicBoolean pendingUpdate = new AtomicBoolean(false);
    public Logger settings;
    /**
     * Cache keyed by cameraInfo.id with one Bundle per camera, filled on demand by createBundle.
     */
    public HashMap bundles = new HashMap<>();
    public Cert certificate;

    public CameraBase(Context context, Logger settings, Handler handler, SizeSelectorCallback sizeSelector) {
        new HashMap<>();
        certificate = null;
        capabilityCollector = new TECameraCapabilityCollector();
        deviceInfo = new JSONObject();
        initialized = false;
        this.context = context;
        this.settings = settings;
        this.handler = handler;
        this.sizeSelector = sizeSelector;
        TECameraCapabilityCollector collector = capabilityCollector;
        CapabilityTypeMap typeMap = new CapabilityTypeMap();
        // Set up the capability collector only once
        if (!collector.initialized) {
            // Fields are filled only when null, so a list or type map already on the collector is
            // kept rather than replaced.
            if (collector.capabilityList == null) {
                collector.capabilityList = new ArrayList<>();
            }
            if (collector.typeMap == null) {
                collector.typeMap = typeMap;
            }
            collector.initialized = true;
        }
    }

    /**
     * Builds a new Exception from the original message, or the placeholder text when that message
     * is null, followed by ", errorCode=" and the code. For example, message "busy" with code 3
     * gives "busy, errorCode=3". The original exception is not attached as the cause.
     */
    public final Exception wrapError(Exception e, int errorCode){
        String msg = "Exception message";
        if(e.getMessage() != null)
            msg = e.getMessage();
        return new Exception(msg + ", errorCode=" + errorCode);
    }

    /**
     * Throws NullPointerException when cameraInfo is null. Otherwise it zeroes the preview retry
     * counter, logs it and returns 0.
     */
    public int resetRetryCount(CameraSettings cameraInfo, Cert checkPoint) {
        Objects.requireNonNull(cameraInfo);
        retryCount = 0;
        CameraLog.info("TECameraBase", "set start preview retry count: " + retryCount);
        return 0;
    }

    public abstract boolean isSmoothZoomSupported();

    public abstract boolean isFlashSupported();

    /**
     * The {-1, -1} pair is the result when a subclass reports no preview frame-rate range.
     */
    public long[] getPreviewFpsRange() {
        return new long[]{-1, -1};
    }

    public abstract float[] getLensFocalLengths();

    public abstract void setFlashMode(String mode);

    public void setRecording(boolean start) {
    }

    public abstract void startPreview();

    public void setSceneMode(int mode) {
        CameraLog.info("TECameraBase", "scene mode: " + mode);
    }

    public abstract void stopPreview();

    public final boolean isCameraReady() {
        Objects.requireNonNull(cameraInfo);
        return false;
    }

    public int getMaxZoom() {
        return -1;
    }

    public void close(Cert check) {
        CameraLog.debug("TECameraBase", "close...");
    }

    /**
     * Logs an error and returns null, so callers must handle a null list unless a subclass
     * overrides this.
     */
    public List<TEFrameSizei> getSupportedPreviewSizes() {
        CameraLog.error("TECameraBase", "getSupportedPreviewSizes error");
        return null;
    }

    public List<TEFrameSizei> getSupportedPictureSizes() {
        CameraLog.error("TECameraBase", "getSupportedPictureSizes error");
        return null;
    }

    public abstract boolean isZoomSupported();

    public float getFocalLength() {
        return -1.f;
    }

    public abstract int getCameraType();

    // Burst capture is not supported by default; the callback is told so.
    public void captureBurst(CameraSettings.BurstCallback burstCallback) {
        new UnsupportedOperationException("unsupport capture burst, camera type:" + getCameraType());
        burstCallback.onFailed();
    }

    /**
     * Logging callbacks handed to the camera through the constructor and kept in the settings
     * field.
     */
    public interface Logger {

        void logCamera(CameraBase camera);

        void logObject(String key, Object value);

        void logAt(int level, String message);

        void logMessage(int level, String message);

        void logError(String key, Object value);

        void logCode(int code, int success, String message);

        void logLevel(int level, String message);

        void logFormatted(int level, int code, String message, Object object);

        void logPair(int first, int second);
    }

    public JSONObject getCameraInfoJson() {
        return null;
    }

    public void onPause() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

    public void setExtras(Bundle extras) {

    }

    public abstract int getCameraState();

    /**
     * Reads cameraInfo.previewSize directly, so cameraInfo and its preview size must be set before
     * calling, or a NullPointerException follows.
     */
    public int[] getPreviewSize() {
        return new int[]{cameraInfo.previewSize.width, cameraInfo.previewSize.height};
    }

    /**
     * Only instances of ApiRequestCamera report true. Every other subclass gets false unless it
     * overrides this.
     */
    public boolean isCapturing() {
        if (this instanceof ApiRequestCamera) {
            return true;
        }


        return false;

    }

    public int[] getFocusAreaRange() {
        return new int[]{-1, -1};
    }

    public void setZoomRatio(float ratio) {
    }

    public int getSensorOrientation() {
        return -1;
    }

    public int getSensorRotation() {
        return -1;
    }

    public int getDisplayRotation() {
        return -1;
    }

    public abstract void takePicture();


    /**
     * On the first call for a cameraInfo.id, a new Bundle is created and stored. Later calls for
     * that id return the same instance. "facing" is rewritten each time, so it follows the current
     * cameraInfo.mFacing. The null check covers a null value stored under the id.
     */
    public Bundle createBundle() {
        Bundle bundle;
        if (bundles.containsKey(cameraInfo.id)) {
            bundle = (Bundle) bundles.get(cameraInfo.id);
        } else {
            bundle = new Bundle();
            bundles.put(cameraInfo.id, bundle);
        }
        if (bundle != null)
            bundle.putInt("facing", cameraInfo.mFacing);
        return bundle;
    }



    public abstract boolean isSceneModeSupported(int mode);

    public abstract void setZoomWithCallback(float value, CameraSettings.ZoomCallback zoomCallback);

    public abstract void setFocusCallback(CameraSettings.ZoomCallback focusCallback);

    public abstract void setPictureCallback(CameraSettings.CaptureCallback pictureCallback);

    public abstract void setFaceDetectionCallback(CameraSettings.PictureCallback faceDetectionCallback);

    public abstract void setFocusSettings(TEFocusSettings focusSettings);

    public void open(Cert checkPoint) {
    }

    public abstract void switchCamera();

    public abstract void setFaceDetection(int value);

    public abstract void setPictureSize(int width, int height, CameraSettings.PictureCallback pictureCallback);

    public abstract void setHdrEnabled(boolean enabled);

    public abstract void setFocusArea(CameraSettings.ZoomCallback setFocusCallback, boolean mayRetry);

    public abstract void setAwbLock(boolean value);

    public abstract void setFocusDistance(float distance, CameraSettings.ZoomCallback callback);

    public void setAutoExposureLock(boolean lock) {

    }

    public void setDisplayOrientation(int orientation) {

    }

    public void setExposureCompensation(float value) {
    }

    public void setExposureTime(long value) {

    }

    public void setPreviewSize(int width, int height) {

    }

    /**
     * Subclasses choose a preview size for the requested aspect ratio, given the current preview
     * size.
     */
    public abstract TEFrameSizei selectPreviewSize(float aspectRatio, TEFrameSizei previewSize);

    public float[] getFocusRange() {
        return new float[]{-1.0f, -1.0f};
    }

    public abstract void setFocusModeValue(int focusMode);

    public int[] getSupportedFpsRange() {
        return null;
    }

    public int[] getCaptureFpsRange() {
        return null;
    }

    /**
     * getAndSet(false) clears the flag atomically, so among concurrent callers only one runs the
     * getCameraState refresh for a given update. focusMode is read again afterwards so that any
     * change made during that call is returned. When the flag is false, the cached value is
     * returned unchanged.
     */
    public final int getFocusMode() {
        int mode = focusMode;
        if (pendingUpdate.getAndSet(false)) {
            getCameraState();
            mode = focusMode;
        }
        return mode;
    }

    /**
     * Throws NullPointerException when cameraInfo is null. Returns true only when a selector is
     * present and reports itself enabled.
     */
    public boolean hasSizeSelector() {
        return cameraInfo.sizeSelector != null && cameraInfo.sizeSelector.isEnabled();
    }

    public interface PreviewListener {
    }

    public interface CameraCallback {
    }

    public interface ResultListener {
    }

    /**
     * Implementations return one size chosen from the supplied preview and picture size lists.
     */
    public interface SizeSelectorCallback {

        TEFrameSizei select(List<TEFrameSizei> previewSizes, List<TEFrameSizei> pictureSizes);
    }

    public interface ListenerMarker {
    }

}
