/*
 * Runs one of two deferred actions, chosen by which constructor built it. The capture-error form
 * turns a code, message and cause into an ImageCaptureException and passes it to the capture
 * callback's handler. The request form queues a dispatcher, then either binds the request at once
 * or, with no network, queues it for later; a sync failure reschedules it with the count raised by
 * one. The completion Runnable runs once the try block is entered, whichever path it takes.
 */
package app.callback4;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture$3;
import androidx.camera.core.ImageCaptureException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import app.chat.callbacks.BinderHolder;
import app.chat.callbacks.ChatMessageBinder;
import app.dispatch.CallbackDispatcher;
import app.request.Request;

/**
 * 0 reports a capture error
 * 1 runs a queued request, then the completion callback
 */
public final class ShowUserWeightingPacketPush implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * These three fields are shared slots: the second constructor stores the retry count in code,
     * the request in message and the completion Runnable in cause.
     */
    public final int code;
    public final Object message;
    public final Object cause;

    public ShowUserWeightingPacketPush(ImageCapture.u1b18u1b15u1b18u1b19u1b18u1b18_2 callback, int code, String message, Throwable cause) {
        this.kind = 0;
        this.target = callback;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public ShowUserWeightingPacketPush(BinderHolder callbackHolder, Request processingRequest, int retryCount, Runnable onComplete) {
        this.kind = 1;
        this.target = callbackHolder;
        this.message = processingRequest;
        this.code = retryCount;
        this.cause = onComplete;
    }

    @Override
    public void run() {
        // Only the two constructors set kind, to 0 or 1, so every value other than 0 takes the
        // request path.
        switch (this.kind) {
            case 0:
                ImageCapture.u1b18u1b15u1b18u1b19u1b18u1b18_2 callback = (ImageCapture.u1b18u1b15u1b18u1b19u1b18u1b18_2) this.target;
                int errorCode = this.code;
                String message = (String) this.message;
                Throwable cause = (Throwable) this.cause;
                ImageCapture.u1b15u1b19u1b18u1b19_2 executor = callback.ᬕᬘᬙᬘᬙ;
                ImageCaptureException exception = new ImageCaptureException(errorCode, message, cause);
                ((ImageCapture$3) executor).val$ᬕᬘᬙᬘᬘ.ᬙᬕᬘᬕᬘᬙ(exception);
                return;
            default:
                BinderHolder callbackHolder = (BinderHolder) this.target;
                Request processingRequest = (Request) this.message;
                int processingRequestType = this.code;
                Runnable onComplete = (Runnable) this.cause;
                // A null holder fails here, before the try, so onComplete does not run in that
                // case.
                Objects.requireNonNull(callbackHolder);
                try {
                    Objects.requireNonNull(callbackHolder.store);
                    // This dispatcher is queued before the connectivity check, so it is added
                    // whether or not the network is up.
                    callbackHolder.queue.add(new CallbackDispatcher(callbackHolder.store, 2));
                    ConnectivityManager connectivityManager = (ConnectivityManager) callbackHolder.context.getSystemService("connectivity");
                    // A null active network counts as disconnected.
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                    if (!isConnected) {
                        // No active network: defer the request through the queue.
                        callbackHolder.queue.add(new ChatMessageBinder(callbackHolder, processingRequest, processingRequestType));
                        return;
                    }
                    callbackHolder.bindRequest(processingRequest, processingRequestType);
                    return;
                } catch (SynchronizationException unused) {
                    // Schedule again with the next attempt count.
                    callbackHolder.retry.schedule(processingRequest, processingRequestType + 1);
                    // For example, a failure with a count of 2 is rescheduled with 3.
                    return;
                } finally {
                    // This runs after the immediate bind, the deferred queueing, the reschedule,
                    // and also when another exception leaves the try block.
                    onComplete.run();
                }
        }
    }
}
