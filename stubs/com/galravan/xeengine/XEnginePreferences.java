// Stand-in for class com.galravan.xeengine.XEnginePreferences (engine environment settings) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine;

public final class XEnginePreferences {
    private static volatile boolean checked;

    private XEnginePreferences() {
    }

    /** Marks the engine environment as checked; there is no native environment to prepare. */
    public static void checkEngineEnv() {
        checked = true;
    }

    public static boolean isEnvChecked() {
        return checked;
    }
}
