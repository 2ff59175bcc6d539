// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase:firebase-config). That
// artifact is not served on Maven Central; this replacement is written from the app's callers.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One set of config values (defaults, fetched or active) and when it was made. */
public class ConfigContainer {
    private final Map<String, String> configs;
    private final long fetchTime;

    public ConfigContainer(Map<String, String> configs, long fetchTime) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
        this.fetchTime = fetchTime;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public long getFetchTime() {
        return fetchTime;
    }
}
