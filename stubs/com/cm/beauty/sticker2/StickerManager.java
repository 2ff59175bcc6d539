// Stand-in for com.cm.beauty.sticker2.StickerManager of the vendor beauty/CV SDK, which is not served and has no
// public artifact. Written from the app's callers (app.detect.ObjectDetectListener / GestureDetectListener):
// the state a sticker's gesture/object triggers work on, and the holders those listeners are built with.
// No detector runs here, so the listeners are only called if something feeds them boxes.
package com.cm.beauty.sticker2;

import com.cm.beauty.sticker.StickerModule;
import com.galravan.camera.cv.CMCVBoxes;
import com.galravan.camera.cv.gesture.CVDetector;
import com.galravan.camera.mask.LightningEngineFilter;

import kotlin.Lazy;
import kotlin.LazyKt;

public class StickerManager {
    /** Whether a trigger gesture/object is currently shown. */
    public boolean enableFlag;
    /** Tells which gesture names may trigger. */
    public CVDetector.Detecter gestureDetector;
    /** Boxes passed to the engine when something was found. */
    public final Lazy<CMCVBoxes> mmBox = LazyKt.lazy(CMCVBoxes::new);
    /** Boxes passed to the engine when nothing was found. */
    public final Lazy<CMCVBoxes> emptyBox = LazyKt.lazy(CMCVBoxes::new);
    public LightningEngineFilter filter;

    public StickerManager(LightningEngineFilter filter, CVDetector.Detecter gestureDetector) {
        this.filter = filter;
        this.gestureDetector = gestureDetector;
    }

    /** What a gesture listener works on. */
    public static class GestureHolder {
        public final StickerManager maskLoader;
        public final StickerModule.GestureListener gestureListener;

        public GestureHolder(StickerManager maskLoader, StickerModule.GestureListener gestureListener) {
            this.maskLoader = maskLoader;
            this.gestureListener = gestureListener;
        }
    }

    /** What an object listener works on. */
    public static class ObjectHolder {
        public final StickerManager maskLoader;
        public final StickerModule.GestureListener gestureListener;

        public ObjectHolder(StickerManager maskLoader, StickerModule.GestureListener gestureListener) {
            this.maskLoader = maskLoader;
            this.gestureListener = gestureListener;
        }
    }
}
