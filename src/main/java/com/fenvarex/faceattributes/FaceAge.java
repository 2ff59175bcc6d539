/*
 * Wraps a native age-estimation object behind a Java instance that holds its handle. The static
 * block loads the native libraries before any native method can run, with a longer list on
 * non-Windows systems. Calls go constructor (which runs Create), then LoadModel, then
 * ProcessFrame. ProcessFrame returns false until a model load has succeeded, and Release frees the
 * handle and clears that state. Create, LoadModel, ProcessFrame and Release are synchronized on
 * the instance, so they never interleave over mOBJPtr and inited.
 */
package com.fenvarex.faceattributes;

import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class FaceAge {

    /**
     * Handle from nativeCreate; 0 means no native object exists.
     */
    public long mOBJPtr = 0;
    /**
     * True only after nativeLoadModel succeeded on the current handle.
     */
    public boolean inited = false;

    static {
        // If any library fails to load, class initialization fails.
        if (OsUtils.isWindows()) {
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_faceattributes");
        } else {
            System.loadLibrary("c++_shared");
            System.loadLibrary("MNN");
            System.loadLibrary("MNN_CL");
            System.loadLibrary("MNN_Express");
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_faceattributes");
        }
    }

    public static native long nativeCreate();

    public static native boolean nativeLoadModel(long objPtr, byte[] modelBuffer);

    public static native boolean nativeProcessFrame(long objPtr, MMFrame frame, FaceAgeParams params, FaceAgeInfo info);

    public static native void nativeRelease(long objPtr);

    public FaceAge() {
        Create();
    }

    public synchronized void Create() {
        // Releasing first frees any earlier handle and clears inited, so calling Create again
        // starts from an unloaded object.
        Release();
        mOBJPtr = nativeCreate();
    }

    public synchronized boolean LoadModel(String model_path) {
        // An already loaded model is not reloaded, so a repeat call just returns true; with no
        // handle the result is false.
        if (mOBJPtr != 0 && !inited) {
            byte[] buffer = ReadFile2Bytes.StringPath2Bytes(model_path);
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

    public synchronized boolean ProcessFrame(MMFrame frame, FaceAgeParams params, FaceAgeInfo info) {
        // With no handle or no loaded model, info is left untouched and false is returned.
        if (mOBJPtr != 0 && inited) {
            return nativeProcessFrame(mOBJPtr, frame, params, info);
        }
        return false;
    }

    public synchronized void Release() {
        if (mOBJPtr != 0) {
            nativeRelease(mOBJPtr);
            // Zeroing the handle makes later Release calls and finalize do nothing.
            mOBJPtr = 0;
            inited = false;
        }
    }

    @Override
    public void finalize() {
        try {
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
