/*
 * Tracks whether any activity of the app is started by counting lifecycle callbacks on one shared
 * instance. When the started count goes from zero to one, it opens a shared ConditionVariable and
 * notifies registered listeners of app start. When the count drops back to zero, it closes that
 * gate and notifies them of app stop. Resume and pause go straight to Adjust, and listeners live
 * in a copy-on-write list that is created on first add and dropped once empty.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.ConditionVariable;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.AppLog;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppForeground implements Application.ActivityLifecycleCallbacks {


    public static final AppForeground instance = new AppForeground();
    /**
     * Created open, so threads waiting on it pass through until the first time the started count
     * returns to zero.
     */
    public static final ConditionVariable foregroundGate = new ConditionVariable(true);

    /**
     * Counts started but not yet stopped activities: if A starts (1), B starts (2) and A stops
     * (1), the app stays in the foreground.
     */
    public int startedCount = 0;
    public int aliveCount = 0;

    public CopyOnWriteArrayList<CallEventListener> listeners;


    public final boolean
    isForeground() {
        return startedCount > 0;
    }

    @Override
    public final void
    onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveCount ++;
    }

    @Override
    public final void
    onActivityStarted(Activity activity) {
        startedCount ++;
        // Only the zero-to-one transition fires, so switching between the app's own activities
        // raises no start event.
        if (startedCount == 1) {
            AppLog.d("AppActivityLifecycleCallbacks", "appStart");
            foregroundGate.open();
            // The list can be null because removeLifecycleListener drops it once emptied.
            if (this.listeners != null && !this.listeners.isEmpty()) {
                for (CallEventListener listener : listeners) {
                    listener.onAppStart();
                }
            }
        }
    }

    @Override
    public final void
    onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void
    onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void
    onActivityStopped(Activity activity) {
        startedCount -= 1;
        if (startedCount == 0) {
            AppLog.d("AppActivityLifecycleCallbacks", "appStop");
            // Close after the count reaches zero so the gate mirrors isForeground.
            foregroundGate.close();
            if (this.listeners != null && !this.listeners.isEmpty()) {
                for (CallEventListener listener : listeners) {
                    listener.onAppStop();
                }
            }
        }
    }

    @Override
    public final void
    onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void
    onActivityDestroyed(Activity activity) {
        aliveCount -= 1;
    }

    public void
    addLifecycleListener(CallEventListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        listeners.add(listener);
    }

    public void
    removeLifecycleListener(CallEventListener listener) {
        if (listeners == null) { return; }

        listeners.remove(listener);
        // Nulling the empty list makes the next add create a fresh one, so readers must null-check
        // before iterating.
        if (listeners.size() == 0) {
            listeners = null;
        }
    }


    /// ///////////////////////////////////////////////////////////////////////
    /// types
    /// ///////////////////////////////////////////////////////////////////////

    public
    interface CallEventListener {

        void onAppStart();
        void onAppStop();
    }
}
