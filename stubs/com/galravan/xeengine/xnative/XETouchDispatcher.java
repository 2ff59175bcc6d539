// Stand-in for class com.galravan.xeengine.xnative.XETouchDispatcher (passes touches to the engine) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.xnative;

public class XETouchDispatcher {
    private int lastAction = -1;
    private int pointerCount;

    public synchronized int getLastAction() {
        return lastAction;
    }

    public synchronized int getPointerCount() {
        return pointerCount;
    }

    /** Touch task: action with pointer indexes and coordinates (null dispatcher: nothing). */
    public static void dispatchTouch(XETouchDispatcher dispatcher, int action, int[] indexes, float[] xs, float[] ys) {
        if (dispatcher == null) {
            return;
        }
        synchronized (dispatcher) {
            dispatcher.lastAction = action;
            dispatcher.pointerCount = indexes == null ? 0 : indexes.length;
        }
    }
}
