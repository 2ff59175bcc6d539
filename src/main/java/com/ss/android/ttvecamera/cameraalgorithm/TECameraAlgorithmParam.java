/*
 * Holds a camera algorithm's type code, 0 by default, and its process listener.
 */
package com.ss.android.ttvecamera.cameraalgorithm;

import androidx.annotation.Keep;

import u1b18u1b18u1b18u1b15u1b18u1b15.AlgorithmCallbacks;

@Keep
public class TECameraAlgorithmParam {
    public int type = 0;
    public AlgorithmCallbacks.ProcessListener processListener;
}
