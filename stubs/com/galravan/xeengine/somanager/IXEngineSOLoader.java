// Stand-in for interface com.galravan.xeengine.somanager.IXEngineSOLoader (loads the engine's native libraries) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.somanager;

public interface IXEngineSOLoader {

    interface LoaderCallback {
        void onProcess(int now, double max);

        void onSuccess();

        void onFailed(String error);
    }
}
