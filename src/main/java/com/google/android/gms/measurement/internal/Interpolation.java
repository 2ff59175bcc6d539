package com.google.android.gms.measurement.internal;

/**
 * The app's linear blend helper: GammaArgbEvaluator blends each
 * colour channel with interpolate(end, start, fraction, start).
 */
public final class Interpolation {

    private Interpolation() {
    }

    /** Returns base + fraction * (end - start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
