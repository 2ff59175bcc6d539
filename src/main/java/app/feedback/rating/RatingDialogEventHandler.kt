/*
 * Receives event-bus events for the rating dialog on the main thread. A feedback-options event
 * replaces the dialog's option list and its suggestion text, then rebuilds the options.
 */
package app.feedback.rating

import com.obvovik.app.event.coin.PayMethodFilterEvent
import com.obvovik.app.feature.rating.dialog.RatingDialog
import com.obvovik.app.feature.rating.event.InAppReviewFeedbackOptionsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RatingDialogEventHandler(
    private val dialog: RatingDialog
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayMethodFilterEvent) {
        event.isNotFromThisRequestTag(dialog.lock)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InAppReviewFeedbackOptionsEvent) {
        // The list is assigned before updateOptions is called, so the rebuild uses the options
        // just received.
        dialog.feedbackOptions = event.list
        dialog.binding.tvSuggestionContent.setText(event.suggestion)
        dialog.updateOptions()
    }
}
