/*
 * Shows a non-cancelable two-button message dialog that takes its title, subtitle, body text,
 * button labels and body gravity from the fragment arguments. The layout is inflated lazily into
 * binding and returned from onCreateView, then filled in onViewCreatedSafelyAfterAppFinishInit.
 * Each button calls the optional listener first and then dismisses, so listener must be set before
 * the user can tap.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.audio.LinkSpanUtils
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppResources
import app.ui.binding.AmoNormalDialogBinding
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.heyo.R

class AmoNormalDialog : AppDialogFragment() {
    @JvmField
    var listener: ClickListener? = null
    /**
     * Inflated on first access, which is onCreateView here, and then kept for the life of this
     * fragment instance.
     */
    val binding: AmoNormalDialogBinding by lazy {
        AmoNormalDialogBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    companion object {
        @JvmField
        val TAG = AmoNormalDialog::class.java.simpleName
    }


    /**
     * Cancellation closes through dismissAllowingStateLoss, which does not throw if the fragment
     * manager has already saved its state.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val title = arguments?.getString("key_dialog_title") ?: ""
        val subTitle = arguments?.getString("key_dialog_subtitle") ?: ""
        val content = arguments?.getString("key_dialog_content") ?: ""
        val positiveText = arguments?.getString("key_dialog_positive_text")
        val negativeText = arguments?.getString("key_dialog_negative_text")
        // Bundle.getInt returns 0 (Gravity.NO_GRAVITY) for a missing key, so CENTER applies only
        // when there are no arguments at all.
        val contentGravity = arguments?.getInt("key_dialog_content_gravity") ?: Gravity.CENTER


        // Back press and outside touches cannot close the dialog, which leaves the two buttons as
        // the user's way out.
        dialog?.setCancelable(false)
        binding.title.text = title
        LinkSpanUtils.setTextOrHide(binding.subtitle, subTitle)
        // For example, "Pay\nNow" splits into two parts and takes the coloured branch.
        val contents = content.split("\n")
        if (contents.size == 2) {
            // Two-line content: the second line is drawn in the main color
            SpanUtils.with(binding.content).run {
                append(contents[0])
                append("\n" + contents[1])
                setForegroundColor(AppResources.getColor(R.color.main_color))
                create()
            }
        } else {
            // Empty content splits into one empty part, so empty, single-line and
            // three-or-more-line text all come here and get the common_link colour.
            LinkSpanUtils.setLinkTextDefault(binding.content, content, R.color.common_link)
        }
        binding.content.gravity = contentGravity

        // A null label shows as empty text; the button stays visible.
        binding.btLeft.text = positiveText
        binding.btRight.text = negativeText

        binding.btLeft.setClickAction {
            listener?.onLeftClick()
            dismiss()
        }

        binding.btRight.setClickAction {
            listener?.onRightClick()
            dismiss()
        }
    }

    /**
     * Same effect as assigning listener directly; with null, both buttons only dismiss.
     */
    fun setOnCheckedChangeListener(listener: ClickListener?) {
        this.listener = listener
    }

    interface ClickListener {
        fun onLeftClick()
        fun onRightClick()
    }

    /**
     * It declares no members, so subclasses must still implement both callbacks.
     */
    abstract class ClickListenerAdapter : ClickListener
}
