/*
 * Static native entry points for reading the engine archive time and for checking and setting the
 * license.
 */
package com.galravan.xeengine.xnative;

public abstract class XEnginePreferencesNative {

    public static native long getEngineSoArchiveTime();

    public static native boolean nativeCheckLicense();

    public static native boolean nativeSetLicense(String path);
}
