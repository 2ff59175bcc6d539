// Stand-in for class com.galravan.xeengine.somanager.XEngineSOManager (makes sure the engine's native libraries are present). The libraries are not part of this build, so the check fails of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.somanager;

public final class XEngineSOManager {
    private XEngineSOManager() {
    }

    /** Reports failure: the engine's native libraries are not available in this build. */
    public static void check(IXEngineSOLoader.LoaderCallback callback) {
        if (callback != null) {
            callback.onFailed("XEngine native libraries are not available");
        }
    }
}
