package app.animation3;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ENPlayView playView;

   public PlayViewUpdateListener(ENPlayView playView) {
      this.playView = playView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      ENPlayView view = this.playView;
      // mFraction runs from 1.0 down to 0.0 as the animation advances. For example, a fraction of 0.25
      // gives 0.75.
      view.mFraction = 1.0f - valueAnimator.getAnimatedFraction();
      view.invalidate();
   }
}
