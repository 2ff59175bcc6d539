/*
 * Fills the profile progress bar from the selected ViewPager2 page, animating on API 24 and newer
 * and setting it directly on older versions.
 */
package app.callback2

import android.os.Build
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ActivityCompleteProfileBinding

class ProgressPageCallback(val binding: ActivityCompleteProfileBinding) :
  ViewPager2.OnPageChangeCallback() {

  override fun onPageSelected(position: Int) {
    // Page 0 gives 25 and page 3 gives 100.
    val targetProgress = 25 * (position + 1)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      binding.progressBar.setProgress(targetProgress, true)
    } else {
      binding.progressBar.progress = targetProgress
    }
  }
}
