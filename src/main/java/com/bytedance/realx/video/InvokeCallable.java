/*
 * Wraps one of two invoke calls as a raw Callable whose result call returns unchanged, so it can
 * go to an executor and be read through a Future. The target is cast only at call time, so a
 * mismatched type throws ClassCastException then.
 */
package com.bytedance.realx.video;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/**
 * Callable that calls TextureBufferImpl.invoke for action 0 and
 * FirebaseRemoteConfig.invoke for any other action.
 */
public final class InvokeCallable implements Callable {

    public final Object target;

    public final int action;
    @Override
    public final Object call() {
        switch (action) {
            case 0:
                return TextureBufferImpl.invoke((TextureBufferImpl) this.target);
            case 1:
            default:
                return FirebaseRemoteConfig.invoke((FirebaseRemoteConfig) this.target);
        }
    }

    public InvokeCallable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
