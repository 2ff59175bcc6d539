// Stand-in for Firebase A/B Testing's AbtComponent (com.google.firebase:firebase-abt). That artifact
// is not served on Maven Central; no experiments are run here, so the component holds nothing.
package com.google.firebase.abt.component;

public class AbtComponent {
}
