// Stand-in for class com.galravan.xeengine.xnative.XWindowImpl (the engine's window) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.xnative;

public class XWindowImpl {
    private int width;
    private int height;

    public synchronized int getWidth() {
        return width;
    }

    public synchronized int getHeight() {
        return height;
    }

    /** Resize task (null: nothing). */
    public static void resize(XWindowImpl window, int width, int height) {
        if (window == null) {
            return;
        }
        synchronized (window) {
            window.width = width;
            window.height = height;
        }
    }
}
