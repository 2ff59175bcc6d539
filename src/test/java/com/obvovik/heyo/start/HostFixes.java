package com.obvovik.heyo.start;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host fix for Robolectric, for the start and the tests alike (a Robolectric plugin, named in
 * META-INF/services): on a phone the default hostname verifier checks the name against the
 * certificate (OkHttp's verifier); the JVM's refuses every name. The Aliyun OSS client (built at
 * start by AppInitializer.load) asks the default one.
 */
public class HostFixes implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }
}
