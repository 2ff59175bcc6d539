package com.obvovik.heyo.ui;

import app.engine.InitState;

/** Test helper: the app-init state the screens wait for, reset and finished the way the app does. */
final class InitDone {
    private InitDone() {
    }

    /** A fresh, unfinished init (the process just started). */
    static InitState pending() {
        InitState.instance = null;
        return InitState.getInstance();
    }

    /** What AsyncInitializer.startInit does first: stage 3, then the queued callbacks, in order. */
    static void finish(InitState state) {
        synchronized (state) {
            state.state = 3;
            while (!state.afterInitCallbacks.isEmpty()) {
                Runnable r = (Runnable) state.afterInitCallbacks.poll();
                if (r != null) {
                    r.run();
                }
            }
        }
    }
}
