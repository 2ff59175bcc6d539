/*
 * Shows a non-cancelable confirm dialog whose title, subtitle, body text, button labels and body
 * gravity are read from the fragment arguments. A boolean argument can hide the right button. The
 * lazily inflated binding is returned from onCreateView and populated in
 * onViewCreatedSafelyAfterAppFinishInit. A tap on either button goes to listener, if one is set,
 * and then closes the dialog.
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
import app.util2.hide
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.heyo.R

/**
 * Same layout and behaviour as AmoNormalDialog, plus an option to hide the right (cancel) button.
 */
class ConfirmDialog : AppDialogFragment() {
    @JvmField
    var listener: ClickListener? = null
    /**
     * Inflated on first access, which is in onCreateView, and reused for as long as this fragment
     * instance lives.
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
        val TAG = ConfirmDialog::class.java.simpleName
    }


    /**
     * Closing uses dismissAllowingStateLoss, so it does not throw when the fragment manager's
     * state has already been saved.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogFullScreenDimStyle
        )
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
        // This is null only when arguments is null; a missing key reads as false.
        val onlyShowConfirm =
            arguments?.getBoolean("key_dialog_only_show_confirm")
        // getInt returns 0 (Gravity.NO_GRAVITY) for a missing key, so CENTER is used only when
        // arguments is null.
        val contentGravity = arguments?.getInt("key_dialog_content_gravity") ?: Gravity.CENTER


        // Back press and outside taps are ignored, so the visible buttons are the only way for the
        // user to close it.
        dialog?.setCancelable(false)
        binding.title.text = title
        LinkSpanUtils.setTextOrHide(binding.subtitle, subTitle)
        // "A\nB" gives two parts, and SpanUtils colours only the most recent append, "\nB". Text
        // such as "A" or "A\nB\nC" goes to the else branch.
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
            // Any part count other than two, including empty text, is rendered with the
            // common_link colour.
            LinkSpanUtils.setLinkTextDefault(binding.content, content, R.color.common_link)
        }
        binding.content.gravity = contentGravity

        binding.btLeft.text = positiveText
        binding.btRight.text = negativeText

        // The callback runs before dismiss, so the listener still sees the dialog attached.
        binding.btLeft.setClickAction {
            listener?.onLeftClick()
            dismiss()
        }

        binding.btRight.setClickAction {
            listener?.onRightClick()
            dismiss()
        }

        // sometimes only show one button
        if (onlyShowConfirm == true) {
            // Hides the cancel button, leaving the confirm (left) button.
            binding.btRight.hide()
        }
    }

    /**
     * Equivalent to setting listener directly; null leaves the buttons only dismissing.
     */
    fun setOnCheckedChangeListener(listener: ClickListener?) {
        this.listener = listener
    }

    interface ClickListener {

        /**
         * confirm
         */
        fun onLeftClick()

        /**
         * cancel
         */
        fun onRightClick()
    }

    /**
     * It declares nothing itself, so subclasses still have to implement both callbacks.
     */
    abstract class ClickListenerAdapter : ClickListener
}
