// Stand-in for class com.galravan.xeengine.game.XEGameView (the view a scene is drawn in) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.game;

public class XEGameView {
    private boolean surfaceReleased;

    public synchronized boolean isSurfaceReleased() {
        return surfaceReleased;
    }

    /** Surface release task. */
    public static void releaseSurface(XEGameView view) {
        synchronized (view) {
            view.surfaceReleased = true;
        }
    }
}
