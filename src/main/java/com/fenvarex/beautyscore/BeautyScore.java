/*
 * Wraps one native beauty-scoring object held as a long handle in mOBJPtr. Loading the class loads
 * the native libraries, the constructor creates the handle, LoadModel supplies model bytes,
 * ProcessFrame writes results into a caller-supplied BeautyScoreInfo, and Release frees the
 * handle. Create, LoadModel, ProcessFrame and Release synchronize on the instance. Together,
 * mOBJPtr and inited gate each call: with a zero handle or no loaded model, LoadModel and
 * ProcessFrame return without entering native code.
 */
package com.fenvarex.beautyscore;

import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class BeautyScore {
    static {
        // OsUtils.isWindows() picks the branch. The non-Windows branch also loads c++_shared and
        // the MNN libraries before the cmcv ones, and both branches end with cmcv_api_beautyscore.
        if (OsUtils.isWindows()) {
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_imagequality");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_beautyscore");
        } else {
            System.loadLibrary("c++_shared");
            System.loadLibrary("MNN");
            System.loadLibrary("MNN_CL");
            System.loadLibrary("MNN_Express");
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_imagequality");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_beautyscore");
        }
    }
    public BeautyScore() {
        Create();
    }

    synchronized public void Create() {
        // Releasing first lets a repeated Create free the old handle and reset inited rather than
        // overwrite it.
        Release();
        mOBJPtr = nativeCreate();
    }
    synchronized public boolean LoadModel(String model_file) {
        if (mOBJPtr == 0) return inited;
        // Once a model has loaded, later calls return true without reading the file again, so
        // changing models needs Release and Create first.
        if (inited == true) return inited;
        byte[] modelBuffer = ReadFile2Bytes.StringPath2Bytes(model_file);
        // A false native result leaves inited false, so a later call can retry.
        inited = nativeLoadModel(mOBJPtr, modelBuffer);
        return inited;
    }
    synchronized public boolean LoadModel(byte[] model_buff) {
        if (mOBJPtr == 0) return inited;
        if (inited == true) return inited;
        inited = nativeLoadModel(mOBJPtr, model_buff);
        return inited;
    }
    synchronized public boolean ProcessFrame(MMFrame frame, BeautyScoreParams params, BeautyScoreInfo score) {
        if (mOBJPtr == 0) return false;
        if (inited == false) return false;
        return nativeProcessFrame(mOBJPtr, frame, params, score);
    }
    synchronized public void Release() {
        if (mOBJPtr == 0) return;
        nativeRelease(mOBJPtr);
        // Zeroing the handle makes a second Release, such as the one from finalize, do nothing.
        mOBJPtr = 0;
        inited = false;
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

    static public native long nativeCreate();
    static public native boolean nativeLoadModel(long objPtr, byte[] model_buff);
    static public native boolean nativeProcessFrame(long objPtr, MMFrame frame, BeautyScoreParams params, BeautyScoreInfo score);
    static public native void nativeRelease(long objPtr);

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public long mOBJPtr = 0;
    public boolean inited = false;
}
