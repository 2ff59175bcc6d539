// Stand-in for class com.galravan.camera.mask.LightningEngineFilter (draws 3D masks/stickers through the XEngine). Without the engine it keeps the mask and detection boxes it is given and draws nothing of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

import com.galravan.camera.cv.CMCVBoxes;
import com.galravan.xeengine.xnative.XEEventDispatcher;

public class LightningEngineFilter {
    /** Where detections for the engine go. */
    public XEEventDispatcher engineDispather = new XEEventDispatcher();

    private MaskModel maskModel;
    private boolean maskAuthorized;
    private CMCVBoxes obj;
    private CMCVBoxes objBox;
    private boolean bodyBeautyEnabled;

    /** Keeps the mask package; authorized tells whether the licence allows drawing it (nothing draws here). */
    public synchronized void add3DMaskModel(MaskModel model, boolean authorized) {
        this.maskModel = model;
        this.maskAuthorized = authorized;
    }

    public synchronized MaskModel getMaskModel() {
        return maskModel;
    }

    public synchronized void clearAllEngineStickerModel() {
        maskModel = null;
        maskAuthorized = false;
    }

    public synchronized void setObj(CMCVBoxes boxes) {
        obj = boxes;
    }

    public synchronized void setObjBox(CMCVBoxes boxes) {
        objBox = boxes;
    }

    /** Turns body shaping (slimming / long legs) on or off; nothing is drawn without the engine. */
    public synchronized void setBodyBeautyEnable(boolean enable) {
        this.bodyBeautyEnabled = enable;
    }
}
