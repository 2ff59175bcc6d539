/*
 * Shows a confirmation dialog whose title, body and button labels come from its arguments Bundle.
 * Callers use show, which packs the texts and string resource ids under private keys, attaches the
 * three callbacks and adds the fragment. Once the view is ready, the dialog reads the Bundle back,
 * picks either a confirm/cancel pair or a single confirm button, and wires each button to run its
 * callback and then dismiss.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.audio.LinkSpanUtils
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.ui.binding.DialogAmoConfirmBinding
import com.obvovik.heyo.R

class AmoConfirmNewDialog : AppDialogFragment() {

    /**
     * Inflated once on first access and returned as the root from onCreateView, so every later use
     * works on the same views.
     */
    private val viewBinding by lazy { DialogAmoConfirmBinding.inflate(layoutInflater,container,false) }

    /**
     * Callbacks are plain properties set by show, and each button handler runs its callback before
     * dismissing.
     */
    var confirmClickedListener: () -> Unit = {}
    var cancelClickedListener: () -> Unit = {}
    var dialogCreatedListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        // If an argument is missing, texts fall back to an empty string and resource ids fall back
        // to 0, which leaves the matching buttons hidden below.
        val title = arguments?.getString(KEY_DIALOG_TITLE) ?: ""

        val content = arguments?.getString(KEY_DIALOG_CONTENT) ?: ""

        val confirmResId = arguments?.getInt(KEY_DIALOG_CONFIRM_RES_ID) ?: 0

        val cancelResId = arguments?.getInt(KEY_DIALOG_CANCEL_RES_ID) ?: 0

        // The created callback fires before the texts and buttons are filled in, and then the
        // dialog window itself is made not cancelable.
        dialogCreatedListener()
        dialog?.setCancelable(false)

        // 设置标题内容
        viewBinding.titleText.text = LinkSpanUtils.htmlToSpanned(title)
        viewBinding.contentText.text = LinkSpanUtils.htmlToSpanned(content)

        // The two-button row needs both ids to be positive. For example, confirm 7 and cancel 0
        // takes the else branch and shows only the single confirm button, while 0 for both makes
        // no button visible here.
        if (confirmResId > 0 && cancelResId > 0) {
            viewBinding.confirmText.setText(confirmResId)
            viewBinding.cancelText.setText(cancelResId)
            viewBinding.confirmText.visibility=View.VISIBLE
            viewBinding.cancelText.visibility=View.VISIBLE
        } else {
            if (confirmResId > 0) {
                viewBinding.confirmSingleText.setText(confirmResId)
                viewBinding.confirmSingleText.visibility=View.VISIBLE
            }
        }

        // Handlers are attached to all three buttons whether or not they are visible.
        viewBinding.confirmSingleText.setClickAction {
            confirmClickedListener()
            this.dismiss()
        }

        viewBinding.confirmText.setClickAction {
            confirmClickedListener()
            this.dismiss()
        }

        viewBinding.cancelText.setClickAction {
            cancelClickedListener()
            this.dismiss()
        }

    }

    companion object {

        private val TAG = AmoConfirmNewDialog::class.java.simpleName

        private val KEY_DIALOG_TITLE: String = "key_dialog_title"

        private val KEY_DIALOG_CONTENT: String = "key_dialog_content"

        private val KEY_DIALOG_CONFIRM_RES_ID: String = "key_dialog_confirm_res_id"

        private val KEY_DIALOG_CANCEL_RES_ID: String = "key_dialog_cancel_res_id"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            content: String,
            @StringRes confirmResId: Int= 0,
            @StringRes cancelResId: Int = 0,
            onConfirmClicked: () -> Unit = {},
            onCancelClicked: () -> Unit = {},
            onDialogCreated: () -> Unit = {}
        ) {
            val b = Bundle().apply {
                putString(KEY_DIALOG_TITLE, title)
                putString(KEY_DIALOG_CONTENT, content)
                putInt(KEY_DIALOG_CONFIRM_RES_ID, confirmResId)
                putInt(KEY_DIALOG_CANCEL_RES_ID, cancelResId)
            }
            AmoConfirmNewDialog().apply {
                arguments = b
                confirmClickedListener = onConfirmClicked
                cancelClickedListener = onCancelClicked
                dialogCreatedListener = onDialogCreated
                isCancelable = true
            }.show(fragmentManager, TAG)
        }
    }

}
