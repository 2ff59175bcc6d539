/*
 * Shows a full-screen, non-cancelable rating dialog that collects a star rating and, for low
 * ratings, a list of feedback options. When the view is created it marks the window secure, wires
 * the close, rating and continue handlers and an event-bus handler, requests the feedback options
 * for the entry point, and logs a show event. updateOptions redraws the body from the current
 * rating and feedbackOptions fields. The companion's shown flag makes show return early while it
 * is true, and onDismiss resets it.
 */
package com.obvovik.app.feature.rating.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.ui.binding.LayoutNewUserFeedbackOptionBinding
import app.ui.binding.LayoutNewUserFeedbackOtherBinding
import app.ui.binding.RatingDialogBinding
import app.ui.binding.NewUserFeedbackSuboptionBinding as SubOptionBinding
import app.click.setClickAction
import app.click.setItemData
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.feature.feedback.model.MutablePair
import com.obvovik.app.feature.rating.data.RatingData
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import com.obvovik.app.util.extension.isNotEmpty
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.feedback.rating.ClearOptionClickListener
import app.feedback.rating.FeedbackOptionClickListener
import app.feedback.rating.FeedbackOptionFocusListener
import app.feedback.rating.FeedbackTextWatcher
import app.feedback.rating.RatingBarChangeListener
import app.feedback.rating.RatingDialogEventHandler
import kotlinx.coroutines.launch
import app.util2.ViewUtils

class RatingDialog : AppDialogFragment() {

    /**
     * Zero means no rating chosen yet; updateOptions treats 1 to 3 as low and 4 or more as high.
     */
    var rating = 0
    val lock = Object()
    /**
     * Inflated on first access, so the first call to binding (in onCreateView) creates the view
     * tree.
     */
    val bindingLazy = lazy { RatingDialogBinding.inflate(layoutInflater, container, false)}
    val binding get() = bindingLazy.value
    /**
     * Null when the dialog has no arguments or no ARG_FROM entry.
     */
    val fromLazy = lazy { arguments?.getString(ARG_FROM) }
    val from get() = fromLazy.value
    var feedbackOptions: List<FeedbackOption> = listOf()
    var feedbackOptionModel: FeedbackOptionModel? = null
    val selectedOption = MutablePair<String?, MutableList<String>>(null, mutableListOf())
    /**
     * Holds only the standard option rows, not the free-text row; it is emptied before each
     * rebuild and on dismiss.
     */
    val optionViews = mutableListOf<LayoutNewUserFeedbackOptionBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable false means back presses and outside touches do not close the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Removes the FLAG_SECURE that onViewCreatedSafelyAfterAppFinishInit added, before the view is
     * torn down.
     */
    override fun onDestroyView() {
        dialog?.window?.also { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onDestroyView()
    }

    /**
     * Resetting shown lets the next show call go through; optionViews is cleared because those
     * bindings belong to the dismissed view.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        optionViews.clear()
        shown = false
    }

    /**
     * FLAG_SECURE keeps the window content out of screenshots and screen recordings.
     */
    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.also { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.apply {
            ivClose.setClickAction(RatingDialogInitBindClosure1x1(this@RatingDialog, this@apply))
            ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this@RatingDialog))
            tvContinue.setClickAction(RatingDialogInitBindClosure1x3(this@RatingDialog))
        }
        AppEventBus.bindContainerAndHandler(this, RatingDialogEventHandler(this))
        // A null entry point is sent as an empty string.
        RatingData.getInAppReviewFeedbackOptions(from ?: "")

        // Maps the entry point for analytics: "first_ppv_watched" becomes "ppv",
        // "before_second_say_hi_package_pop" becomes "sayhi", null becomes "helper_link", and any
        // other value passes through unchanged; this local shadows the property.
        val from = when (this.from) {
            "first_ppv_watched" -> {
                "ppv"
            }

            "before_second_say_hi_package_pop" -> {
                "sayhi"
            }

            else -> {
                this.from ?: "helper_link"
            }
        }
        AnalyticsTracker.getEvent("all_popup_show").apply {
            putString("from_scenes", "invite_rate_page")
            putString("from_entrance", from)
            track()
        }
    }


    fun updateOptions() {
        // The continue button appears once any rating is chosen but is enabled only at 4 or more;
        // for example, a rating of 3 shows a disabled button labelled submit above the option
        // list.
        if (rating > 0) {
            ViewUtils.show(binding.tvContinue)
        }
        binding.tvContinue.isEnabled = rating >= 4
        if (rating == 0) {
            // nothing to show until a rating is chosen
        } else if (rating < 4) {
            binding.apply {
                // The list is rebuilt from scratch on every call, so stale rows and bindings are
                // dropped first.
                optionViews.clear()
                llContainer.removeAllViews()
                feedbackOptions.forEach { feedbackOption ->
                    if (feedbackOption.mainOption.equals("other question", true)) {
                        val optionBinding = LayoutNewUserFeedbackOtherBinding.inflate(layoutInflater, llContainer, true)
                        val textWatcher = FeedbackTextWatcher(this@RatingDialog)
                        optionBinding.apply {
                            content.hint = feedbackOption.mainOption
                            content.onFocusChangeListener = FeedbackOptionFocusListener(this@RatingDialog, feedbackOption, this, textWatcher)
                        }
                    } else {
                        val optionBinding = LayoutNewUserFeedbackOptionBinding.inflate(layoutInflater, llContainer, true)
                        optionBinding.apply {
                            tvText.text = feedbackOption.mainOption
                            if (feedbackOption.subOptions.isNotEmpty()) {
                                ViewUtils.show(ivArrow)
                            }
                        }
                        // New rows are registered and then drawn in the unselected state.
                        optionViews.add(optionBinding)
                        setOptionSelected(optionBinding, false)
                        // Tapping the row body and tapping the checkbox use different listeners.
                        optionBinding.llMainOption.setOnClickListener(FeedbackOptionClickListener(this@RatingDialog, optionBinding, feedbackOption))
                        optionBinding.ivCheckbox.setOnClickListener(ClearOptionClickListener(optionBinding, this@RatingDialog))
                    }
                }
                ViewUtils.show(tvSubTitle)
                ViewUtils.show(nsvContainer)
                ViewUtils.hide(tvSuggestion)
                ViewUtils.hide(tvSuggestionContent)
                tvContinue.setText(R.string.common_submit)
            }
        } else {
            binding.apply {
                optionViews.clear()
                llContainer.removeAllViews()
                ViewUtils.hide(tvSubTitle)
                ViewUtils.hide(nsvContainer)
                // For 4 or more, the suggestion text and the copy-and-submit label are shown only
                // if tvSuggestionContent already holds non-blank text; otherwise the title is made
                // invisible, which keeps its space, and the button reads submit.
                if (!tvSuggestionContent.text.isNullOrBlank()) {
                    ViewUtils.show(tvSuggestion)
                    ViewUtils.show(tvSuggestionContent)
                    tvContinue.setText(R.string.button_copy_and_submit)
                } else {
                    ViewUtils.invisible(tvSuggestion)
                    ViewUtils.hide(tvSuggestionContent)
                    tvContinue.setText(R.string.common_submit)
                }
            }
        }
    }

    fun submit() {
        // Sends an empty body to homePageUrl, expecting a NoReceiverJsonEvent reply.
        JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.homePageUrl)
        }.enqueue()
        // The reward dialog is shown only when a current activity exists and passes isNotEmpty.
        AppEngine.getInstance().activity?.takeIf { it.isNotEmpty() }?.also { activity ->
            RewardAddedDialog.show(activity, rating, from ?: "")
        }
        // Dismissing runs onDismiss, which clears shown.
        dismiss()
    }

    fun setOptionSelected(holder: LayoutNewUserFeedbackOptionBinding, isSelected: Boolean) {
        // The selection state is stored as item data on the checkbox.
        holder.ivCheckbox.setItemData(isSelected)
        if (isSelected) {
            holder.llMainOption.setBackgroundResource(R.drawable.shape_fff2f6_12dp_stroke_fc9ab7_1dp)
            holder.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_checked)
            holder.tvText.setTextColor(Color.parseColor("#FB749C"))
            holder.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_active)
        } else {
            holder.llMainOption.setBackgroundResource(R.drawable.shape_fbfbfb_12dp)
            holder.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_unchecked)
            holder.tvText.setTextColor(Color.parseColor("#333333"))
            holder.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_unactive)
            // Deselecting also clears the arrow's item data and hides the sub-options.
            holder.ivArrow.setItemData(null)
            ViewUtils.hide(holder.llSubOptions)
        }
    }

    fun setSubOptionSelected(subOption: SubOptionBinding, isSelected: Boolean) {
        // Sub-option state is stored on subText; background resource 0 removes the highlight.
        subOption.subText.setItemData(isSelected)

        if (isSelected) {
            subOption.checkbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_checked)
            subOption.text.setTextColor(Color.parseColor("#FB749C"))
            subOption.subText.setBackgroundResource(R.drawable.shape_fef2f5)
        } else {
            subOption.checkbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_unchecked)
            subOption.text.setTextColor(Color.parseColor("#333333"))
            subOption.subText.setBackgroundResource(0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only delegates to the superclass; nothing extra is saved.
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val ARG_FROM = "from"
        /**
         * Process-wide flag shared by all instances.
         */
        var shown = false

        fun show(from: String) {
            // Returns early while a dialog is marked as shown, or when there is no current
            // activity.
            if (shown) {
                return
            }
            val activity = AppEngine.getInstance().activity
            if (activity == null) {
                return
            }
            // Runs in the activity's lifecycleScope, so the work is cancelled if that activity is
            // destroyed first.
            activity.lifecycleScope.launch {
                RatingDialogCompanionShowClosure1x1(from, activity).invoke(this)
            }
        }
    }
}
