/*
 * Shows a centered popup that asks why a message was flagged, offering the event's text options as
 * single-choice rows. onCreate binds the layout supplied by getImplLayoutId, fills in the title
 * and content, and builds one row per option. Tapping a row goes through setOptionChecked to
 * restyle every row, and stores that row's text in selectedReason. Submit needs a non-blank
 * selectedReason and then reports it with trackSubmit, while close reports an empty reason; both
 * then dismiss the popup.
 */
package com.obvovik.app.feature.feedback.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.audio.putParam
import app.audio.trackEvent
import app.click.setClickAction
import app.click.setTag
import app.engine.ToastHelper
import app.feedback.trackSubmit
import app.ui.binding.DialogViolationFeedbackBinding
import app.ui.binding.LayoutNewUserFeedbackOptionBinding as FeedbackOptionHolder
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.app.event.chat.FeedbackTipsStatusEvent
import com.obvovik.heyo.R

class ViolationFeedbackDialog(
    context: Context,
    val event: FeedbackTipsStatusEvent.MessageModel,
) : CenterPopupView(context) {

    /**
     * Null until a row is tapped, then the text of the last tapped option.
     */
    private var selectedReason: String? = null

    private lateinit var mBinding: DialogViolationFeedbackBinding

    /**
     * One holder per option row, so a tap can uncheck all the other rows.
     */
    private val itemViews = ArrayList<FeedbackOptionHolder>()

    /**
     * The enabled look is a gradient with white text; the disabled look is light grey with pale
     * text.
     */
    private fun setSubmitButtonEnable(enable: Boolean) {
        if (enable) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.gradient_main_button)
            mBinding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_solid_f7f7f7_corner_50)
            mBinding.tvSubmit.setTextColor(Color.parseColor("#E3E3E3"))
        }
    }

    override fun onCreate() {
        // popupImplView already holds the layout from getImplLayoutId, so it is bound before any
        // view is used.
        mBinding = DialogViolationFeedbackBinding.bind(popupImplView)

        com.netease.nimlib.AnalyticsEvents.track("all_popup_show", "from", "violation_feedback")

        mBinding.tvTitle.text = event.title
        mBinding.tvContent.text = event.content

        mBinding.ivClose.setClickAction {
            com.alibaba.fastjson.asm.u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬘ(
                it, "it",
                "all_popup_btn_click",
                "from", "violation_feedback",
                "btn_type", "feedback_close"
            )
            // Closing reports an empty reason
            trackSubmit(event.id, "")
            dismiss()
        }

        mBinding.tvSubmit.setClickAction {
            // A tap on submit before any row is chosen only shows a toast and keeps the popup
            // open.
            if (selectedReason.isNullOrBlank()) {
                ToastHelper.instance.show("Please check your selection.", true)
                return@setClickAction
            }
            "all_popup_btn_click".trackEvent {
                putParam("from", "violation_feedback")
                putParam("btn_type", "feedback_submit")
            }
            ToastHelper.instance.show("Thanks for your feedback.", true)

            trackSubmit(event.id, selectedReason ?: "")
            dismiss()
        }

        val list = event.list
        val inflater = LayoutInflater.from(context)
        // Keeps itemViews limited to the rows built in this run.
        itemViews.clear()

        list.forEach {
            // Stop at the first entry that is not text
            if (it !is String) {
                // This return leaves onCreate itself, not just this entry, so a list of text,
                // number, text shows only the first row.
                return
            }
            val option = FeedbackOptionHolder.inflate(inflater, mBinding.llOptions, true)
            option.tvText.setText(it)
            itemViews.add(option)
            setOptionChecked(option, false)
            // Every other row is unchecked before this one is checked, so at most one row looks
            // checked and it matches selectedReason.
            option.llMainOption.setOnClickListener { view ->
                itemViews.filterNot { it == option }.forEach {
                    setOptionChecked(it, false)
                }
                setOptionChecked(option, true)
                selectedReason = it
                setSubmitButtonEnable(true)
            }
        }
    }

    /**
     * Also reports the check state through setTag before restyling the row.
     */
    fun setOptionChecked(holder: FeedbackOptionHolder, checked: Boolean) {
        setTag(holder.ivCheckbox, checked)
        if (checked) {
            holder.llMainOption.setBackgroundResource(R.drawable.shape_fff2f6_12dp_stroke_fc9ab7_1dp)
            holder.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_checked)
            holder.tvText.setTextColor(Color.parseColor("#FB749C"))
        } else {
            holder.llMainOption.setBackgroundResource(R.drawable.shape_fbfbfb_12dp)
            holder.ivCheckbox.setImageResource(R.drawable.ic_checkbox_new_user_feedback_unchecked)
            holder.tvText.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_violation_feedback
    }

    companion object
}
