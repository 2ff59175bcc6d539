/*
 * Gives a native hand-gesture engine the same handle lifecycle: create the instance, load a
 * config, process frames into HandGestureInfo, then release it. Create is public and synchronized,
 * and it clears both the handle and the loaded flag through Release, so one object can be
 * restarted. Frames are processed only after a config has loaded successfully.
 */
package com.fenvarex.handgesture;

import com.fenvarex.MMFrame;
import com.fenvarex.OsUtils;
import com.fenvarex.ReadFile2Bytes;

public class HandGesture {
    static {
        // The Windows branch loads three libraries; other platforms load the C++ runtime and the
        // MNN libraries first.
        if(OsUtils.isWindows()){
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("libcmcv_api_handgesture");
        }
        else {
            System.loadLibrary("c++_shared");
            System.loadLibrary("MNN");
            System.loadLibrary("MNN_CL");
            System.loadLibrary("MNN_Express");
            System.loadLibrary("cmcv_base");
            System.loadLibrary("cmcv_api_base");
            System.loadLibrary("cmcv_api_handgesture");
        }
    }

    public native static long nativeCreate();
    public native static boolean nativeLoadModel(long ptr,byte[] config);
    public native static boolean nativeProcessFrame(long ptr, MMFrame frame, HandGestureParams params, HandGestureInfo info);
    public native static void nativeRelease(long ptr);


    public long mOBJPtr = 0;
    public boolean inited = false;

    public HandGesture() {
        Create();
    }

    public synchronized void Create() {
        // Release frees any live handle and clears inited, so calling Create again starts fresh
        // and the config must then be loaded again.
        Release();
        mOBJPtr = nativeCreate();
    }

    public synchronized boolean LoadModel(byte[] config) {
        // Loads once: the call is skipped after a success and retried after a failure.
        if (0 != mOBJPtr && !inited) {
            inited = nativeLoadModel(mOBJPtr, config);
        }
        return inited;
    }

    public synchronized boolean LoadModel(String config_path) {
        if(0 != mOBJPtr && !inited) {
            byte[] config = ReadFile2Bytes.StringPath2Bytes(config_path);
            inited = nativeLoadModel(mOBJPtr, config);
        }
        return inited;
    }

    public synchronized boolean ProcessFrame(MMFrame frame, HandGestureParams params, HandGestureInfo info) {
        // Needs both a handle and a loaded config; otherwise this returns false without calling
        // native code.
        if (0 != mOBJPtr && inited) {
            return nativeProcessFrame(mOBJPtr, frame, params, info);
        }
        return false;
    }

    public synchronized void Release() {
        if(0 != mOBJPtr) {
            nativeRelease(mOBJPtr);
            // Clearing inited together with the handle lets LoadModel run again after Create.
            mOBJPtr = 0;
            inited = false;
        }
    }

    @Override
    public void finalize() {
        try{
            super.finalize();
            Release();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it on the caller's signature.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
