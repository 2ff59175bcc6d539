/*
 * Shared interpolator instances for animations, held as static fields so callers reuse one object
 * per curve. The static blocks only construct instances and keep no reference to them. quintOut is
 * a custom quintic ease-out curve.
 */
package app.animation2;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * 动画插值工具类
 */
public final class Interpolators {
    public static final LinearInterpolator linear = new LinearInterpolator();

    // 仅创建实例，不保存
    static {
        new FastOutSlowInInterpolator();
    }

    public static final FastOutLinearInInterpolator easeIn = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator easeOut = new LinearOutSlowInInterpolator();

    public static final DecelerateInterpolator decelerate = new DecelerateInterpolator();

    // 仅创建实例，不保存
    static {
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
    }

    public static final Interpolator quintOut = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Shifting t by -1 and adding 1 after the fifth power gives 0 at t=0 and 1 at t=1. For
            // example, t=0.5 becomes -0.5, whose fifth power is -0.03125, so the result is
            // 0.96875.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };
}
