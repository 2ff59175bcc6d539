// Stand-in for Firebase A/B Testing's AbtRegistrar (com.google.firebase:firebase-abt). That artifact
// is not served on Maven Central; this replacement is written from the app's callers.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    /** Component factory step: the A/B testing component. */
    public static Object createComponent(ComponentContainer container) {
        return new AbtComponent();
    }
}
