/*
 * Full-screen dimmed dialog fragment that promotes paying another way, using two highlighted text
 * lines. The binding is inflated lazily into mBindContainer, and onCreateView returns its root.
 * The continue and close buttons each notify the optional GuideListener before dismissing the
 * dialog.
 */
package com.obvovik.app.feature.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.AnalyticsTracker.event
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppResources
import app.ui.binding.DialogGuideThirdPayBinding
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.heyo.R

class GuideThirdPayDialog : AppDialogFragment() {

    companion object {
        const val zeroIndex = 0
    }

    /**
     * Lazy, so inflation happens on first access in onCreateView, when layoutInflater is
     * available.
     */
    private val binding: DialogGuideThirdPayBinding by lazy {
        DialogGuideThirdPayBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * Optional; when it is null, both buttons only dismiss the dialog.
     */
    var guideListener: GuideListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches do not close the dialog, which leaves only the two
        // buttons.
        dialog?.setCancelable(false)
        // Sent every time the view is created, including recreations.
        event("depth_guide_pay_pop").send()
        binding.run {
            // setBold and setForegroundColor style only the segment appended just before them.
            // create() then writes the combined text into the view.
            SpanUtils.with(tvDesc).apply {
                append("You’ll get")
                append(" 15% off ").setBold().setForegroundColor(
                    AppResources.getColor(R.color.color_FC387B)
                )
                append("when you pay")
                create()
            }
            SpanUtils.with(tvDesc2).apply {
                append("You'll get a free")
                append(" $3.99 ").setBold().setForegroundColor(
                    AppResources.getColor(R.color.color_FC387B)
                )
                append("gift")
                create()
            }
            tvContinue.setClickAction {
                // The listener is called before dismiss, while the dialog is still showing.
                guideListener?.onContinue()
                dismiss()
            }
            imgClose.setClickAction {
                guideListener?.onClose()
                dismiss()
            }
        }
    }

    interface GuideListener {
        fun onClose()

        fun onContinue()
    }

}
