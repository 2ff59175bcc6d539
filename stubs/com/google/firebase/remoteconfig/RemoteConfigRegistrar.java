// Stand-in for Firebase Remote Config's RemoteConfigRegistrar (com.google.firebase:firebase-config).
// That artifact is not served on Maven Central; this replacement is written from the app's callers.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;

public class RemoteConfigRegistrar {
    /** Component factory step: the Remote Config instance. */
    public static Object createComponent(ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
