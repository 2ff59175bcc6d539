/*
 * Copies the animator's current animated fraction into the holder on each update, so the holder's
 * fraction follows the animation's progress.
 */
package app.swipe;

import android.animation.ValueAnimator;

public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettleAnimations.BaseFragment holder;

    public ProgressListener(SettleAnimations.BaseFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.holder.fraction = animator.getAnimatedFraction();
    }
}
