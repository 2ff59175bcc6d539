/*
 * Runs a three-second countdown on a preview dialog's confirm button. It waits for any earlier
 * countdown to finish cancelling, then relabels the button each second with the OK text and a
 * shrinking seconds suffix. Finally it restores the plain label, enables the button views and
 * clears the dialog's cooldownJob.
 */
package com.obvovik.app.feature.chattransfer.dialog

import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import span.SuffixSpan

internal class TransferChatPreviewDialogStartCooldownClosure(
    val oldJob: Job?,
    val dialog: TransferChatPreviewDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Joining after the cancel keeps two countdowns from writing the label at once.
        oldJob?.cancelAndJoin()
        // Count down three seconds on the confirm button before enabling it.
        for (i in 0 until 3) {
            val confirmViews = dialog.mBinding
            confirmViews.tvButtonText.text = buildSpannedString {
                bold {
                    append(dialog.context.getString(R.string.button_ok))
                }
                inSpans(SuffixSpan()) {
                    bold {
                        inSpans(AbsoluteSizeSpan(14, true)) {
                            // Iterations 0, 1 and 2 show 3, 2 and 1.
                            append(" ${3 - i}")
                        }
                    }
                    inSpans(AbsoluteSizeSpan(14, true)) {
                        append("s")
                    }
                }
            }
            delay(1000L)
        }
        dialog.mBinding.tvButtonText.text = buildSpannedString {
            bold {
                append(dialog.context.getString(R.string.button_ok))
            }
        }
        dialog.mBinding.ivButtonBg.colorFilter = null
        dialog.mBinding.ivButtonBg.isEnabled = true
        dialog.mBinding.tvButtonText.isEnabled = true
        // This line is skipped if the coroutine is cancelled during delay, because delay then
        // throws.
        dialog.cooldownJob = null
    }
}
