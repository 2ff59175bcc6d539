package app.gesture2;

import android.os.SystemClock;

import com.galravan.camera.cv.CMCVBoxes;
import com.galravan.camera.cv.CMCVInfo;
import com.galravan.camera.cv.CMFrameInfo;
import com.galravan.camera.cv.gesture.CVDetector;
import com.fenvarex.handgesture.HandGesture;
import com.fenvarex.handgesture.HandGestureInfo;

import app.vision.HandGestureProcessor;

public final class HandGestureDetector extends CVDetector {
    public CMFrameInfo frameInfo = new CMFrameInfo();
    @Override
    public void setDetectInterval(int i) {
    }

    @Override
    public void setMMCVInfo(CMCVInfo cmcvInfo) {
        SystemClock.uptimeMillis();
        CMCVBoxes cmcvBoxes = new CMCVBoxes();
        // Format 17 is passed with a row step equal to the width, so each row is treated as
        // exactly width bytes with no padding.
        this.frameInfo.setFormat(17);
        this.frameInfo.setStep_(cmcvInfo.width);
        this.frameInfo.setWidth(cmcvInfo.width);
        this.frameInfo.setHeight(cmcvInfo.height);
        this.frameInfo.setDataPtr(cmcvInfo.frameData);
        this.frameInfo.setDataLen(cmcvInfo.frameData.length);
        // Camera orientation is written onto the shared processor before processing, so every
        // frame uses the latest degrees and facing.
        HandGestureProcessor processor = HandGestureProcessor.Holder.instance;
        processor.restoreDegree = cmcvInfo.restoreDegree;
        processor.rotateDegree = cmcvInfo.cameraDegree;
        processor.flippedShow = cmcvInfo.isFrontCamera;
        HandGestureInfo processFrame = (HandGestureInfo) processor.processFrame(this.frameInfo.getFrame());
        // Listener is notified only when the processor returns a result; a null result reports
        // nothing.
        if (processFrame != null) {
            cmcvBoxes.setDetectResult(processFrame.hand_gesture_results_);
            if (this.gestureDetectorListener != null) {
                this.gestureDetectorListener.gestureDetect(cmcvBoxes);
            }
        }
    }

    @Override
    public void startDetect() {
        HandGestureProcessor.Holder.instance.reloadModel();
    }

    @Override
    public void stopDetect() {
        // Cancels before releasing so no further work runs on the native handle after it is freed.
        cancel();
        HandGestureProcessor processor = HandGestureProcessor.Holder.instance;
        // Locks the processor so release and nulling the handle happen as one step against other
        // users synchronizing on it; nulling prevents a second release.
        synchronized (processor) {
            HandGesture handGesture = processor.gesture;
            if (handGesture != null) {
                handGesture.Release();
                processor.gesture = null;
            }
        }
    }
}
