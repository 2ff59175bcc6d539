// Part of the in-process stand-in for the NetEase NIM SDK (not served on Maven Central): the result of
// a service call, told to its callback on the Looper of the thread that set the callback (else main).
package com.netease.nimlib.standin;

import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public final class NimFuture<T> implements InvocationFuture<T> {
    private boolean done;
    private int code;
    private T result;
    private Throwable error;
    private RequestCallback<T> callback;
    private Looper looper;
    private boolean told;

    @Override
    public void setCallback(RequestCallback<T> callback) {
        Looper current = Delivery.currentLooper();
        synchronized (this) {
            this.callback = callback;
            this.looper = current != null ? current : Delivery.mainLooper();
        }
        tell();
    }

    void succeed(T value) {
        finish(ResponseCode.RES_SUCCESS, value, null);
    }

    void fail(int failCode) {
        finish(failCode, null, null);
    }

    void fail(Throwable throwable) {
        finish(ResponseCode.RES_EXCEPTION, null, throwable);
    }

    private void finish(int resultCode, T value, Throwable throwable) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            code = resultCode;
            result = value;
            error = throwable;
        }
        tell();
    }

    private void tell() {
        final RequestCallback<T> target;
        final Looper on;
        synchronized (this) {
            if (!done || callback == null || told) {
                return;
            }
            told = true;
            target = callback;
            on = looper;
        }
        Delivery.post(on, new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    target.onException(error);
                } else if (code == ResponseCode.RES_SUCCESS) {
                    target.onSuccess(result);
                } else {
                    target.onFailed(code);
                }
            }
        });
    }
}
