/*
 * When its animation finishes, switches the held download view into the downloading state and
 * starts its spin.
 */
package app.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public final class DownloadEndListener extends AnimatorListenerAdapter {
   public final ENDownloadView downloadView;

   public DownloadEndListener(ENDownloadView downloadView) {
      this.downloadView = downloadView;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      ENDownloadView view = this.downloadView;
      // The state is set before startSpin so the spin begins in the downloading state.
      view.mCurrentState = ENDownloadView.STATE_DOWNLOADING;
      ENDownloadView.startSpin(view);
   }
}
