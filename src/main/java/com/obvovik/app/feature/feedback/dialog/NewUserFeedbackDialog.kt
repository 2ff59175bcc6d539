package com.obvovik.app.feature.feedback.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog2.AppDialogFragment
import app.click.setClickAction
import app.click.setTag
import com.netease.nimlib.AnalyticsEvents
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.feature.feedback.model.MutablePair
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent
import com.obvovik.heyo.R
import app.audio.AnalyticsTracker
import app.audio.HtmlUtils
import app.ui.binding.DialogNewUserFeedbackBinding
import app.ui.binding.LayoutNewUserFeedbackOptionBinding
import app.ui.binding.LayoutNewUserFeedbackOtherBinding
import app.ui.binding.NewUserFeedbackSuboptionBinding
import app.beauty.manager.ViewClickDispatcher
import feedback.dialog.listener.OptionClearClickListener
import feedback.dialog.listener.OptionExpandClickListener
import feedback.dialog.listener.OptionFocusListener
import feedback.dialog.listener.SubOptionTextWatcher
import app.util2.ViewUtils

class NewUserFeedbackDialog : AppDialogFragment() {

    companion object{
        /**
         * Packs the entry point and event into the fragment arguments before showing, tagged with
         * the simple class name. The lazy model and from properties read these keys back, so the
         * dialog must be created through this method for them to be non-null.
         */
        fun show(
            activity: FragmentActivity,
            from: String,
            model: ShowNewUserFeedbackDialogEvent
        ) {
            val dialog = NewUserFeedbackDialog()
            dialog.arguments = Bundle().apply {
                putString("from", from)
                putSerializable("model", model)
            }
            dialog.show(activity.supportFragmentManager, NewUserFeedbackDialog::class.simpleName)
        }
    }

    /**
     * This is null when the arguments are missing or hold another type. Every later use goes
     * through ?., so a null model leaves the texts empty and builds no options.
     */
    internal val model by lazy {
        arguments?.getSerializable("model") as? ShowNewUserFeedbackDialogEvent
    }

    internal val from by lazy {
        arguments?.getString("from")
    }

    /**
     * The binding is inflated once against mBindContainer without being attached. onCreateView
     * returns this same root each time, so every view reference in the class points into one
     * layout.
     */
    internal val binding by lazy {
        DialogNewUserFeedbackBinding.inflate(layoutInflater, mBindContainer, false)
    }

    var selectedOption: FeedbackOptionModel? = null

    internal val selectedOptions = MutablePair<String?, MutableList<String>>(null, ArrayList())

    /**
     * Holds the binding of each regular option in build order. The "other question" entry is never
     * added here.
     */
    internal val optionViews = ArrayList<LayoutNewUserFeedbackOptionBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the bindings on dismiss keeps them from outliving the dialog's views.
        optionViews.clear()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // From here on, back presses and outside touches on the Dialog no longer close it. This
        // overrides the cancelable flag set in onCreate, leaving the close icon and submit actions
        // as the ways out.
        dialog?.setCancelable(false)
        // Rating popups report through AnalyticsTracker with the entry point attached. Every other
        // popup sends a single event that does not include from.
        if (model?.isRating == true) {
            AnalyticsTracker.startEvent("all_popup_show").apply {
                AnalyticsTracker.addParam(this, "from_scenes", "intercept_negative_reviews_pop")
                AnalyticsTracker.addParam(this, "from_entrance", from)
                track()
            }
        } else {
            AnalyticsEvents.track("all_popup_show", "from_scenes", "message_feedback_popup")
        }

        binding.rootAlias.setOnClickListener(ViewClickDispatcher(this, 5))
        binding.tvTitle.text = model?.title
        binding.tvDesc.text = HtmlUtils.toSpanned(model?.memo)
        binding.tvSubmit.text = model?.buttonMemo
        binding.tvSubmit.setClickAction(NewUserFeedbackDialogInitBindClosure2(this))
        binding.ivClose.setClickAction(NewUserFeedbackDialogInitBindClosure3(this))

        // Clearing first stops a second view creation from keeping stale bindings. Each inflate
        // with attach set to true appends a row to llContainer in list order.
        optionViews.clear()
        model?.list?.forEach { mainOpt ->
            if (mainOpt.mainOption.equals("other question", ignoreCase = true)) {
                val otherBinding = LayoutNewUserFeedbackOtherBinding.inflate(
                    layoutInflater, binding.llContainer, true
                )
                val textWatcher = SubOptionTextWatcher(this)
                otherBinding.content.hint = mainOpt.mainOption
                otherBinding.content.onFocusChangeListener = OptionFocusListener(
                    this@NewUserFeedbackDialog, mainOpt, otherBinding, textWatcher
                )
            } else {
                val optionBinding = LayoutNewUserFeedbackOptionBinding.inflate(
                    layoutInflater, binding.llContainer, true
                )
                optionBinding.tvText.text = mainOpt.mainOption
                // The arrow appears only for options that have sub-options; the rest keep the
                // layout's default visibility.
                if (mainOpt.subOptions.isNotEmpty()) {
                    ViewUtils.show(optionBinding.ivArrow)
                }
                optionViews.add(optionBinding)
                // Each row starts unchecked. This also clears the arrow tag and hides the
                // sub-option panel.
                setOptionChecked(optionBinding, false)

                optionBinding.llMainOption.setOnClickListener(
                    OptionExpandClickListener(this@NewUserFeedbackDialog, optionBinding, mainOpt)
                )
                optionBinding.ivCheckbox.setOnClickListener(
                    OptionClearClickListener(optionBinding, this@NewUserFeedbackDialog)
                )
            }
        }
        if (model?.showButtonCornerLabel == true) {
            ViewUtils.show(binding.groupRewardInfoBubble)
            binding.tvRewardInfoBubble.text = HtmlUtils.toSpanned(model?.buttonCornerLabel)
        }
    }

    /**
     * This changes only the look of the button. The click action set in
     * onViewCreatedSafelyAfterAppFinishInit stays attached either way.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvSubmit.setBackgroundResource(R.drawable.gradient_second_50dp)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_solid_f7f7f7_corner_50)
            binding.tvSubmit.setTextColor(Color.parseColor("#E3E3E3"))
        }
    }

    /**
     * The checked state is stored as a tag on ivCheckbox, so the view itself carries it.
     * Unchecking also clears the ivArrow tag and hides llSubOptions, which collapses any open
     * sub-options. Checking does not expand them.
     */
    fun setOptionChecked(binding: LayoutNewUserFeedbackOptionBinding, checked: Boolean) {
        setTag(binding.ivCheckbox, checked)
        if (checked) {
            binding.llMainOption.setBackgroundResource(R.drawable.shape_fff2f6_12dp_stroke_fc9ab7_1dp)
            binding.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_checked)
            binding.tvText.setTextColor(Color.parseColor("#FB749C"))
            binding.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_active)
        } else {
            binding.llMainOption.setBackgroundResource(R.drawable.shape_fbfbfb_12dp)
            binding.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_unchecked)
            binding.tvText.setTextColor(Color.parseColor("#333333"))
            binding.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_unactive)
            setTag(binding.ivArrow, null)
            ViewUtils.hide(binding.llSubOptions)
        }
    }

    /**
     * The state is stored as a tag on subText. Unchecking passes resource 0, which removes the
     * highlight background instead of swapping it for another one.
     */
    fun setSubOptionChecked(binding: NewUserFeedbackSuboptionBinding, checked: Boolean) {
        setTag(binding.subText, checked)
        if (checked) {
            binding.checkbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_checked)
            binding.label.setTextColor(Color.parseColor("#FB749C"))
            binding.subText.setBackgroundResource(R.drawable.shape_fef2f5)
        } else {
            binding.checkbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_unchecked)
            binding.label.setTextColor(Color.parseColor("#333333"))
            binding.subText.setBackgroundResource(0)
        }
    }

}
