// Stand-in for class com.galravan.xeengine.game.XEngineRenderThread (the engine's render thread) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.game;

import java.util.concurrent.atomic.AtomicBoolean;

public class XEngineRenderThread {
    private volatile boolean paused;

    public boolean isPaused() {
        return paused;
    }

    /** Queued task: runs it if it is a Runnable, then marks it done. */
    public static void handleQueuedTask(XEngineRenderThread thread, Object task, AtomicBoolean done) {
        try {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        } finally {
            if (done != null) {
                done.set(true);
            }
        }
    }

    /** Pause task: follows the flag. */
    public static void applyPause(XEngineRenderThread thread, AtomicBoolean pause) {
        thread.paused = pause.get();
    }
}
