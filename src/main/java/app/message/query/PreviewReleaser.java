/*
 * Holds three values whose meaning depends on which callback runs. As a release callback it
 * detaches a preview stream observer. It resets the view's stream state to IDLE if this observer
 * is still the current one, cancels the observer's pending future, and removes the observer from
 * the camera's stream map, queuing a cleanup action. As a Continuation it passes the three values
 * and the finished task to FirebaseRemoteConfig.activateIfNewer.
 */
package app.message.query;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import camerastate.ActionCache;
import camerastate.ChatReachDepthRelationPush;
import executors.ExecutorProvider;
import executors.ScheduledExecutorImpl;

public final class PreviewReleaser implements androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2, Continuation {
    public final Object camera;
    public final Object listener;
    public final Object view;

    public PreviewReleaser(Object obj, Object obj2, Object obj3) {
        this.listener = obj;
        this.view = obj2;
        this.camera = obj3;
    }

    @Override // androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2
    public void ᬙᬕᬘᬕᬘᬙ() {
        PreviewView$2 surfaceProvider = (PreviewView$2) this.listener;
        androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2 observer = (androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2) this.view;
        CameraInternal cameraInternal = (CameraInternal) this.camera;
        // compareAndSet clears the slot only while it still holds this observer, so a newer
        // observer's state is left alone.
        if (surfaceProvider.this$0.ᬘᬕᬘᬙᬘᬘ.compareAndSet(observer, null)) {
            observer.ᬙᬕᬘᬕᬘᬙ(PreviewView.StreamState.IDLE);
        }
        // cancel the observer's pending future, if any
        Future future = observer.ᬕᬘᬙᬘᬙ;
        if (future != null) {
            future.cancel(false);
            // Cleared so that a later release does not cancel the same future again.
            observer.ᬕᬘᬙᬘᬙ = null;
        }
        ChatReachDepthRelationPush chatReachDepthRelationPush = (ChatReachDepthRelationPush) cameraInternal.ᬕᬙᬘᬕ();
        synchronized (chatReachDepthRelationPush.streams) {
            ChatReachDepthRelationPush.ObserverWrapper remove = (ChatReachDepthRelationPush.ObserverWrapper) chatReachDepthRelationPush.streams.remove(observer);
            if (remove != null) {
                // The wrapper is marked stopped inside the lock, before its cleanup action is
                // queued.
                remove.running.set(false);
                ScheduledExecutorService service = ExecutorProvider.getService();
                ActionCache actionCache = new ActionCache(chatReachDepthRelationPush, remove);
                ((ScheduledExecutorImpl) service).execute(actionCache);
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.activateIfNewer((FirebaseRemoteConfig) this.listener, (Task) this.view, (Task) this.camera, task);
    }
}
