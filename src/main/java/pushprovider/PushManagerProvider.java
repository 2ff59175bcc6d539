/*
 * Lazily creates the app's one PushManager for the "android_getui" channel with double-checked
 * locking, so concurrent first callers share one instance.
 */
package pushprovider;

import pushcore.PushManager;

/** The one PushManager of the app (the GeTui channel, "android_getui"). */
public final class PushManagerProvider {

    private static volatile PushManager instance;

    private PushManagerProvider() {
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManagerProvider.class) {
                // Rechecked under the lock, so a thread that waited does not create a second
                // manager.
                if (instance == null) {
                    instance = new PushManager("android_getui");
                }
            }
        }
        return instance;
    }
}
