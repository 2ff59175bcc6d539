/*
 * Wraps a native face-rig engine behind a long handle. Loading the class loads the platform's
 * native libraries. The constructor creates one native instance, and LoadModel gives it model
 * bytes from an array or from a file. ProcessFrame passes a frame and FacerigV3Params to the
 * engine and fills a FacerigV3Info, and Release frees the instance. Every method that reads or
 * changes the handle after construction is synchronized on the object, and finalization calls
 * Release as a fallback.
 */
package com.fenvarex.facerigv3;

import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class FaceRigV3 {
    static {
        // On Windows only the cmcv libraries are loaded; on other platforms the C++ shared runtime
        // and the MNN libraries are loaded ahead of them. If a library fails to load, class
        // initialization fails, so no instance can be constructed.
        if(OsUtils.isWindows()) {
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_facerecognition");
            System.loadLibrary("cmcv_api_faceattributes");
            System.loadLibrary("cmcv_api_beauty");
            System.loadLibrary("cmcv_api_imagequality");
            System.loadLibrary("cmcv_api_facefeatures");
            System.loadLibrary("cmcv_api_faceprocessor");
            System.loadLibrary("cmcv_api_videoprocessor");
            System.loadLibrary("cmcv_api_facerigv3");
        }
        else {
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
            System.loadLibrary("cmcv_api_facerigv3");
        }
    }

    /**
     * Each native call after nativeCreate takes the handle it returned; the Java side treats zero
     * as "no instance".
     */
    public native static long nativeCreate();
    public native static boolean nativeLoadModel(long c_ptr, byte[] model_bytes);
    public native static boolean nativeProcessFrame(long c_ptr, MMFrame frame, FacerigV3Params params, FacerigV3Info info);
    public native static void nativeRelease(long c_ptr);

    /**
     * Opaque native handle; zero means none was created or it has been released.
     */
    public long mOBJPtr = 0;
    /**
     * Set only from the result of nativeLoadModel; once it is true, later LoadModel calls skip the
     * native load and return true.
     */
    public boolean inited = false;

    public FaceRigV3() {
        Create();
    }

    private void Create() {
        // Frees any existing handle before creating a new one; when called from the constructor
        // the handle is still zero, so this step does nothing.
        if (0 != mOBJPtr) {
            nativeRelease(mOBJPtr);
            mOBJPtr = 0;
        }

        mOBJPtr = nativeCreate();
    }

    public synchronized boolean LoadModel(byte[] model_bytes) {
        // Loads at most once per instance: after a success the native call is skipped, while after
        // a failure inited stays false, so calling again retries the load.
        if(0 != mOBJPtr && !inited) {
            inited = nativeLoadModel(mOBJPtr, model_bytes);
        }
        return inited;
    }

    public synchronized boolean LoadModel(String model_path) {
        if(0 != mOBJPtr && !inited) {
            // Reads the whole file into memory, then follows the same path as the byte-array
            // overload.
            byte[] model_bytes = ReadFile2Bytes.StringPath2Bytes(model_path);
            inited = nativeLoadModel(mOBJPtr, model_bytes);
        }
        return inited;
    }

    public synchronized boolean ProcessFrame(MMFrame frame, FacerigV3Params params, FacerigV3Info info) {
        // With a zero handle, for example after Release, this returns false without calling native
        // code; otherwise it returns the native result as is.
        if(0 != mOBJPtr) {
            return nativeProcessFrame(mOBJPtr, frame, params, info);
        }
        return false;
    }

    public synchronized void Release() {
        if(0 != mOBJPtr) {
            nativeRelease(mOBJPtr);
        }
        // Zeroing the handle turns repeated Release calls and later ProcessFrame calls into
        // no-ops.
        mOBJPtr = 0;
    }

    @Override
    public void finalize() {
        // Frees a handle that the caller never released; any throwable from either step is
        // rethrown without a checked declaration.
        try {
            super.finalize();
            Release();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it on the caller's signature.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
