/*
 * Runs hand-gesture detection on frames with a HandGesture engine that is created on demand.
 * loadModel should run before processFrame. Each processFrame call copies the inherited
 * orientation settings and handType into the reused params and returns a new HandGestureInfo, or
 * null while no engine exists. All three methods synchronize on the processor.
 */
package app.vision;

import android.text.TextUtils;

import com.fenvarex.MMFrame;
import com.fenvarex.handgesture.HandGesture;
import com.fenvarex.handgesture.HandGestureInfo;
import com.fenvarex.handgesture.HandGestureParams;

public final class HandGestureProcessor extends FrameSettings {

    public static final class Holder {
        public static HandGestureProcessor instance = new HandGestureProcessor();
    }

    public HandGesture gesture;
    public String modelPath;
    public HandGestureParams params = new HandGestureParams();

    public int handType = 0;

    /**
     * The path is stored even when it is empty or loading fails, so reloadModel retries the same
     * path. An empty path returns false without loading.
     */
    public synchronized boolean loadModel(String path) {
        modelPath = path;
        if (gesture == null) {
            gesture = new HandGesture();
        }
        if (!TextUtils.isEmpty(path)) {
            return gesture.LoadModel(path);
        }
        return false;
    }

    /**
     * Loads the stored path again; with no stored path it only creates the engine.
     */
    public synchronized void reloadModel() {
        if (gesture == null) {
            gesture = new HandGesture();
        }
        if (!TextUtils.isEmpty(modelPath)) {
            loadModel(modelPath);
        }
    }

    public synchronized Object processFrame(Object data) {
        // The argument must be an MMFrame, or the cast throws ClassCastException.
        MMFrame dataF = (MMFrame) data;
        params.restore_degree_ = restoreDegree;
        params.rotate_degree_ = rotateDegree;
        params.fliped_show_ = flippedShow;
        params.handgesture_type_ = handType;
        HandGestureInfo result = new HandGestureInfo();
        if (gesture != null) {
            gesture.ProcessFrame(dataF, params, result);
            return result;
        }
        return null;
    }

}
