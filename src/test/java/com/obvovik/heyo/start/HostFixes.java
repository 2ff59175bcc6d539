package com.obvovik.heyo.start;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host fix for Robolectric, for the start and the tests alike (a Robolectric plugin, named in
 * META-INF/services): on a phone the default hostname verifier checks the name against the
 * certificate (OkHttp's verifier); the JVM's refuses every name. The Aliyun OSS client (built at
 * start by AppInitializer.load) asks the default one. The default handler for uncaught exceptions, which
 * the app's crash handler hands on to, logs the crash and ends the process, as a phone's runtime does.
 */
public class HostFixes implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> {
                // Straight to the process's error output: the test runner's streams end with the process.
                java.io.PrintStream err = new java.io.PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.err), true);
                err.println("FATAL EXCEPTION: " + thread.getName());
                crash.printStackTrace(err);
                Runtime.getRuntime().halt(10);
            });
        }
    }
}
