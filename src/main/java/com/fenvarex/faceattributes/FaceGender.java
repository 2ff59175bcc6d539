/*
 * Wraps a native gender classifier behind a Java instance that holds its handle. The libraries are
 * loaded once, when the class initializes. Outside Windows, c++_shared is loaded first. Use
 * follows constructor, LoadModel, ProcessFrame, Release. ProcessFrame answers false until a model
 * load succeeds, and Release returns the object to an empty state. The synchronized methods keep
 * mOBJPtr and inited consistent across threads.
 */
package com.fenvarex.faceattributes;

import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class FaceGender {

    /**
     * Native handle; 0 means none, and each method checks it first.
     */
    public long mOBJPtr = 0;
    /**
     * Cleared by Release, so a new handle needs a fresh model load.
     */
    public boolean inited = false;

    static {
        if (OsUtils.isWindows()) {
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_facegender");
        }
        else {
            System.loadLibrary("c++_shared");
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_facegender");
        }
    }

    public static native long nativeCreate();

    public static native boolean nativeLoadModel(long objPtr, byte[] modelBuffer);

    public static native boolean nativeProcessFrame(long objPtr, MMFrame frame, FaceGenderParams params, FaceGenderInfo info);

    public static native void nativeRelease(long objPtr);

    public FaceGender() {
        Create();
    }

    public synchronized void Create() {
        // Without this, a second Create call would overwrite a live handle without freeing it.
        Release();
        mOBJPtr = nativeCreate();
    }

    public synchronized boolean LoadModel(String model_path) {
        if (mOBJPtr != 0 && !inited)
        {
            byte[] buffer = ReadFile2Bytes.StringPath2Bytes(model_path);
            // A failed load leaves inited false, so LoadModel can be retried.
            inited = nativeLoadModel(mOBJPtr, buffer);
        }
        return inited;
    }

    public synchronized boolean LoadModel(byte[] buffer) {
        if (mOBJPtr != 0 && !inited) {
            inited = nativeLoadModel(mOBJPtr, buffer);
        }
        return inited;
    }

    public synchronized boolean ProcessFrame(MMFrame frame, FaceGenderParams params, FaceGenderInfo info) {
        // The native call's own result is returned unchanged.
        if (mOBJPtr != 0 && inited) {
            return nativeProcessFrame(mOBJPtr, frame, params, info);
        }
        return false;
    }


    public synchronized void Release() {
        if (mOBJPtr != 0)
        {
            nativeRelease(mOBJPtr);
            mOBJPtr = 0;
            // Resetting inited forces a new LoadModel after the next Create.
            inited = false;
        }
    }

    @Override
    public void finalize() {
        try {
            // Any throwable from either step is rethrown unchecked through sneakyThrow.
            super.finalize();
            Release();
        }
        catch (Throwable ThrowTrow) {
            throw sneakyThrow(ThrowTrow);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
