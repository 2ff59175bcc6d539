/*
 * Runnable whose action is picked by the mode given at construction, with one shared instance per
 * mode. Mode 0 cancels every entry in SwipeGuideLikePush.binding and then clears its activity
 * flag. Mode 1 makes a single static call on g. Any other mode opens the login screen through the
 * Router singleton.
 */
package app.task2;

import com.netease.nimlib.session.g;
import com.obvovik.app.router.Router;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Iterator;

public final class DeferredTask implements Runnable
{
    public static final DeferredTask CLEANUP_TASKS = new DeferredTask(0);
    public static final DeferredTask SESSION_TASK = new DeferredTask(1);
    public static final DeferredTask ROUTER_TASK = new DeferredTask(2);
    public final int mode;

    @Override
    public final void run()
    {
        switch (mode) {
            case 0: {
                SwipeGuideLikePush guide = SwipeGuideLikePush.activity2;
                // If the crash shield has marked SwipeGuideLikePush as crashing, the whole cleanup
                // is skipped and the flag is left as it is.
                if (CrashShieldHandler.isObjectCrashing(SwipeGuideLikePush.class)) {
                    return;
                }
                try {
                    try {
                        Iterator iterator = SwipeGuideLikePush.binding.iterator();

                        while(iterator.hasNext()) {
                            SwipeGuideLikePush.SyncBinding task = (SwipeGuideLikePush.SyncBinding)iterator.next();
                            task.setCancelled(true);
                        }
                    } finally {
                        // This sits in finally so the activity flag is cleared even when
                        // cancelling an entry throws.
                        SwipeGuideLikePush.activity.set(false);
                    }
                } catch (Throwable e) {
                    // Failures are reported instead of propagated
                    CrashShieldHandler.handleThrowable(e, SwipeGuideLikePush.class);
                }
                return;
            }
            case 1: {
                g.ᬙᬕᬘᬕᬘᬙ();
                return;
            }
            default:
                // Every mode other than 0 or 1 lands here, not just 2.
                Router.companion.getInstance().openLogin(null);
        }
    }

    public DeferredTask(int moderesolution) {
        mode = moderesolution;
    }
}
