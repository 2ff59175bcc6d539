// Stand-in for class com.galravan.camera.util.FacerigHelper (face-rig/animoji switch and handler) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.galravan.camera.util;

public final class FacerigHelper {
    private static volatile FaceRigHandler handler;
    private static volatile boolean useAnimojiFaceRig;

    private FacerigHelper() {
    }

    public static void registerFaceRigHandler(FaceRigHandler faceRigHandler) {
        handler = faceRigHandler;
    }

    public static FaceRigHandler getFaceRigHandler() {
        return handler;
    }

    public static void setUseAnimojiFaceRig(boolean use) {
        useAnimojiFaceRig = use;
    }

    public static boolean isUseAnimojiFaceRig() {
        return useAnimojiFaceRig;
    }
}
