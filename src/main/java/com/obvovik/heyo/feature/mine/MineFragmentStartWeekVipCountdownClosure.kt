/*
 * Coroutine body that replaces an earlier countdown and writes the remaining time into one of two
 * gold labels on each tick. When it finishes, it clears the fragment's countdownJob field.
 */
package com.obvovik.heyo.feature.mine

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import app.audio.TimeFormatter
import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Counts the weekly VIP offer down once per second, then restores the normal gold layout.
 */
internal class MineFragmentStartWeekVipCountdownClosure(
  private val oldJob: Job?,
  private val countdown: Int,
  private val fragment: MineFragment,
  private val style: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Waits until the previous job has fully stopped, so its loop no longer writes the labels once
    // this one starts.
    oldJob?.cancelAndJoin()
    for (i in 0 until countdown) {
      // time runs from countdown down to 1. For example, countdown 3 shows 3, 2, 1, each for about
      // a second. A countdown of zero or less skips the loop.
      val time = countdown - i
      // Style 0 writes plain text into tvGetHeyoGold, and style 1 writes text with a bold time
      // into tvGetHeyoDiscountGold. Any other style just waits out the countdown.
      when (style) {
        0 -> fragment.viewBinding.tvGetHeyoGold.text =
            fragment.getString(R.string.mine_get_heyo_gold_special, TimeFormatter.formatDuration(time))
        1 -> fragment.viewBinding.tvGetHeyoDiscountGold.text = SpannedString(SpannableStringBuilder().apply {
          append(fragment.getString(R.string.mine_get_heyo_gold_offer_countdown))
          append(" ")
          // start marks where the formatted time begins, so the span makes only the time bold.
          val start = length
          append(TimeFormatter.formatDuration(time))
          setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
      }
      delay(1_000)
    }
    // Reached only when the loop completes. Cancellation throws out of delay, so a cancelled
    // countdown neither restores the layout nor clears countdownJob.
    fragment.showGoldNormalLayout()
    fragment.countdownJob = null
  }
}
