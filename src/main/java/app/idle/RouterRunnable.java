package app.idle;

import com.obvovik.app.router.Router;

/**
 * Stateless runnable, so one shared instance serves every caller.
 */
public final class RouterRunnable implements Runnable {
    public static final RouterRunnable INSTANCE = new RouterRunnable();

    @Override
    public final void run() {
        // Opens login from the current foreground activity (none: nothing opens).
        Router.Companion
                .getInstance()
                .openLogin(null);
    }
}
