/*
 * Blends two packed ARGB color ints for an Android animator. Each input is split into channels
 * scaled to [0,1], and the red, green and blue channels are raised to the power 2.2 while alpha
 * stays linear. Each channel pair is combined with the fraction by Interpolation.interpolate, then
 * raised back by 1/2.2 and repacked into an int.
 */
package app.animation;

import android.animation.TypeEvaluator;

import com.google.android.gms.measurement.internal.Interpolation;

public final class GammaArgbEvaluator implements TypeEvaluator {
    /**
     * The class keeps only constants, so this one instance can be shared.
     */
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    private static final double GAMMA = 2.2;
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        // Example: a red byte of 0x80 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22.
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, GAMMA);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, GAMMA);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, GAMMA);
        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, GAMMA);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, GAMMA);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, GAMMA);
        // interpolate.
        float a = Interpolation.interpolate(endA, startA, fraction, startA);
        float r = Interpolation.interpolate(endR, startR, fraction, startR);
        float g = Interpolation.interpolate(endG, startG, fraction, startG);
        float b = Interpolation.interpolate(endB, startB, fraction, startB);
        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        float rp = (float) Math.pow(r, 1/GAMMA) * 255.0f;
        float gp = (float) Math.pow(g, 1/GAMMA) * 255.0f;
        float bp = (float) Math.pow(b, 1/GAMMA) * 255.0f;
        // Each rounded channel is shifted into its byte and OR-ed together.
        return Math.round(a) << 24 | Math.round(rp) << 16 | Math.round(gp) << 8 | Math.round(bp);
    }
}
