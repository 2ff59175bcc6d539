/*
 * Per-tick observer for the dialog's countdown. While the CountDown reports that server-driven
 * updates should continue, it rewrites the calling subtitle as a disconnect message with the
 * remaining seconds. Once that check fails, it disposes the dialog's countdown subscription and
 * stops. The time argument is ignored; the seconds come from remainSecondsByServers.
 */
package com.obvovik.app.feature.videocall.dialog

import app.ui.binding.CallChargeBottomSheetDialogBinding
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.base.utils.time.CountDown
import com.obvovik.heyo.R
import app.engine.AppResources

class CallChargeBottomSheetDialogInitViewClosure1x1x1(
    private val countDown: CountDown,
    private val dialog: CallChargeBottomSheetDialog,
    private val binding: CallChargeBottomSheetDialogBinding,
) : Function1<Long?, Unit> {
    override operator fun invoke(time: Long?) {
        if (!countDown.shouldDoUpdateByServers()) {
            dialog.countDownDisposable?.dispose()
            return
        }

        // The colour depends only on whether callType equals exactly "videoCall"; every other
        // value gets the second colour.
        val colorResId = if (dialog.callType == "videoCall") {
            R.color.color_2F90FF
        } else {
            R.color.color_FF5BA4
        }
        binding.tvCallingSubtitle.apply {
            val spanUtils = SpanUtils.with(this)
            spanUtils.append(AppResources.getStringRes(R.string.disconnect_in))
            spanUtils.append(" ${countDown.remainSecondsByServers}s")
            // The font size and colour apply to the last appended segment, the seconds text such
            // as " 12s", not to the leading phrase.
            spanUtils.setFontSize(dpToPx(18))

            val color = AppResources.getColor(colorResId)
            spanUtils.setForegroundColor(color)

            // create() builds the spanned text and sets it on tvCallingSubtitle, the TextView
            // given to with().
            spanUtils.create()
        }
    }
}
