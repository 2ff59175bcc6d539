/*
 * Per-frame animator callback that turns the spinner 5 degrees and invalidates the drawable so
 * draw repaints the arc; 72 frames make one full turn.
 */
package app.loading;

import android.animation.ValueAnimator;

public final class LoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingButtonDrawable drawable;

    public LoadingUpdateListener(LoadingButtonDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.rotation = drawable.rotation + 5f;
        drawable.invalidateSelf();
    }
}
