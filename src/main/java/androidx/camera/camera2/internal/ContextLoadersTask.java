package androidx.camera.camera2.internal;

import android.content.Context;

import app.engine.AsyncInitializer;
import app.engine.InitState;
import startup.ContextLoader;

/**
 * The app's start-up task that app.engine.AsyncInitializer hands to the executor with kind 8 once
 * the warmers ran: loads every registered ContextLoader (the one-way async loads) with the
 * application context, then empties the list so none loads twice.
 */
public final class ContextLoadersTask implements Runnable {

    private final Object owner;
    private final Object arg;
    private final int kind;

    public ContextLoadersTask(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                InitState state = ((AsyncInitializer) owner).state;
                Context context = (Context) arg;
                state.tracer.start("init-async-one-way");
                for (ContextLoader loader : state.loaders) {
                    loader.load(context);
                }
                state.loaders.clear();
                state.tracer.end("init-async-one-way");
                break;
            }
            default:
                break;
        }
    }
}
