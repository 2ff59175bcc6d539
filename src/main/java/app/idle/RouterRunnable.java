package app.idle;

import com.obvovik.app.router.Router;

/**
 * Stateless runnable, so one shared instance serves every caller.
 */
public final class RouterRunnable implements Runnable {
    public static final RouterRunnable INSTANCE = new RouterRunnable();

    @Override
    public final void run() {
        // Prepares the router with a null argument.
        Router.Companion
                .getInstance()
                .prepare(null);
    }
}
