/*
 * Wraps one native object held as a long handle in mOBJPtr. Loading the class loads the native
 * libraries, and the constructor creates the handle through the private, unsynchronized Create.
 * LoadModel supplies model bytes at most once, ProcessFrame passes a frame, any BaseParams and a
 * DataRecycleInfo to native code, and Release frees the handle. LoadModel, ProcessFrame and
 * Release synchronize on the instance. A zero handle makes LoadModel return the stored inited flag
 * and makes ProcessFrame return false, in both cases without entering native code.
 */
package com.fenvarex.datarecycle;

import com.fenvarex.BaseParams;
import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class DataRecycle {
    static {
        // On non-Windows systems, c++_shared and the MNN libraries load before the cmcv ones. Both
        // branches load the same cmcv libraries in the same order, ending with
        // cmcv_api_datarecycle.
        if (OsUtils.isWindows()) {
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_faceattributes");
            System.loadLibrary("cmcv_api_beauty");
            System.loadLibrary("cmcv_api_imagequality");
            System.loadLibrary("cmcv_api_facefeatures");
            System.loadLibrary("cmcv_api_faceprocessor");
            System.loadLibrary("cmcv_api_videoprocessor");
            System.loadLibrary("cmcv_api_datarecycle");
        } else {
            System.loadLibrary("c++_shared");
            System.loadLibrary("MNN");
            System.loadLibrary("MNN_CL");
            System.loadLibrary("MNN_Express");
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_faceattributes");
            System.loadLibrary("cmcv_api_beauty");
            System.loadLibrary("cmcv_api_imagequality");
            System.loadLibrary("cmcv_api_facefeatures");
            System.loadLibrary("cmcv_api_faceprocessor");
            System.loadLibrary("cmcv_api_videoprocessor");
            System.loadLibrary("cmcv_api_datarecycle");
        }
    }

    public DataRecycle() {
        Create();
    }

    private void Create() {
        // Only the constructor calls Create, and the field initializer has already set mOBJPtr to
        // 0, so no release happens on that path.
        if (mOBJPtr != 0) {
            nativeRelease(mOBJPtr);
        }
        mOBJPtr = nativeCreate();
    }

    synchronized public boolean LoadModel(String model_file) {
        // A false native result leaves inited false, so a later call can try again.
        if (mOBJPtr != 0 && !inited) {
            byte[] modelBuff = ReadFile2Bytes.StringPath2Bytes(model_file);
            inited = nativeLoadModel(mOBJPtr, modelBuff);
        }
        return inited;
    }

    synchronized public boolean LoadModel(byte[] model_buff) {
        if (mOBJPtr != 0 && !inited) {
            inited = nativeLoadModel(mOBJPtr, model_buff);
        }
        return inited;
    }

    synchronized public boolean ProcessFrame(MMFrame frame, BaseParams params, DataRecycleInfo info) {
        if (mOBJPtr == 0 || !inited) return false;
        return nativeProcessFrame(mOBJPtr, frame, params, info);
    }

    synchronized public void Release() {
        if (mOBJPtr != 0) {
            nativeRelease(mOBJPtr);
        }
        // After Release, ProcessFrame returns false because the handle is zero, and the Release
        // called from finalize skips the native free.
        mOBJPtr = 0;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            Release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static native long nativeCreate();

    public static native boolean nativeLoadModel(long objPtr, byte[] model_buff);

    public static native boolean nativeProcessFrame(long objPtr, MMFrame frame, BaseParams params, DataRecycleInfo info);

    public static native void nativeRelease(long objPtr);

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public long mOBJPtr = 0;
    public boolean inited = false;

}
