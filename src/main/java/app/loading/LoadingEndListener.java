/*
 * Animator end callback that makes the drawable's button clickable again and stops its Animatable
 * if one is set.
 */
package app.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LoadingEndListener extends AnimatorListenerAdapter {
    public final LoadingButtonDrawable drawable;

    public LoadingEndListener(LoadingButtonDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clickability comes back even when the animation is cancelled, because end also fires on
        // cancel.
        drawable.button.setClickable(true);
        if (drawable.animatable != null) {
            drawable.animatable.stop();
        }
    }
}
