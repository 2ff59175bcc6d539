/*
 * A dialog fragment that shows a title, optional subtitle, link-styled content and up to two
 * buttons, all read from argument Bundle keys that the companion show writes. Each button, the
 * close icon and a cancel report to one listener and then dismiss the dialog. The fragment's
 * cancelable flag only decides whether the close icon appears, because the underlying Dialog is
 * then made non-cancelable.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.audio.LinkSpanUtils
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.ui.binding.NormalDialogBinding
import com.obvovik.heyo.R

class LanLingNormalDialog : AppDialogFragment() {

    interface DialogActionListener{
        fun onPrimaryClick()
        fun onDismissed()
        fun onSecondaryClick()
    }

    /**
     * Held only in this field and set through setOnCheckedChangeListener. When it is null, taps
     * still dismiss the dialog.
     */
    private var listener: DialogActionListener? = null


    /**
     * The binding is inflated on the first read of viewBinding, which onCreateView triggers.
     */
    private val viewBindingLazy = lazy {
        NormalDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFullScreenDimStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    /**
     * Dismissal allows state loss, and only after that is onDismissed reported.
     */
    override fun onCancel(dialog: DialogInterface) {
        this.dismissAllowingStateLoss()
        listener?.onDismissed()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val arguments = this.arguments
        val title = arguments?.getString("key_dialog_title") ?: ""
        val subTitle = arguments?.getString("key_dialog_subtitle") ?: ""
        val content = arguments?.getString("key_dialog_content") ?: ""
        // The positive key carries the secondary button's text and the negative key carries the
        // primary's, which matches what show writes.
        val secondaryButtonText = arguments?.getString("key_dialog_positive_text")
        val primaryButtonText = arguments?.getString("key_dialog_negative_text")
        // getInt returns 0 for a missing key when a Bundle exists, so CENTER is used only when
        // arguments is null.
        val contentGravity = arguments?.getInt("key_dialog_content_gravity") ?: Gravity.CENTER

        // The close icon mirrors the fragment's cancelable flag. show sets that flag to true, so
        // the icon is visible.
        if (isCancelable()){
            viewBinding.close.visibility = View.VISIBLE
        }else{
            viewBinding.close.visibility = View.GONE
        }


        // This runs after the flag was read, so back presses and outside touches no longer close
        // the dialog. The close icon and the buttons remain the ways out.
        getDialog()?.setCancelable(false);

        viewBinding.title.text = title
        LinkSpanUtils.setTextOrHide(viewBinding.subtitle,subTitle)
        LinkSpanUtils.setLinkTextDefault(viewBinding.content, content, R.color.common_link)
        viewBinding.content.gravity = contentGravity
        viewBinding.primaryButton.text = primaryButtonText
        viewBinding.secondaryButton.text = secondaryButtonText
        // Null or empty text hides a button. For example, a primaryText of "" leaves only the
        // secondary button.
        viewBinding.primaryButton.visibility = if (primaryButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.secondaryButton.visibility = if (secondaryButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.primaryButton.setClickAction {
            listener?.onPrimaryClick()
            this@LanLingNormalDialog.dismiss()
        }
        viewBinding.secondaryButton.setClickAction {
            listener?.onSecondaryClick()
            this@LanLingNormalDialog.dismiss()
        }
        // The close icon reports onDismissed, the same callback onCancel uses.
        viewBinding.close.setClickAction {
            listener?.onDismissed()
            this@LanLingNormalDialog.dismiss()
        }
    }

    fun setOnCheckedChangeListener(l: DialogActionListener?) {
        listener = l
    }

    val viewBinding: NormalDialogBinding get() = viewBindingLazy.value



    companion object {
        val TAG: String = LanLingNormalDialog::class.java.simpleName
        /**
         * show always sets content gravity to CENTER and adds no subtitle key. It attaches the
         * listener directly rather than through arguments.
         */
        fun show(
            manager: FragmentManager,
            title: String,
            content: String,
            secondaryText:String,
            primaryText: String,
            listener:DialogActionListener?
        ) {
            val bundle = Bundle()
            bundle.putString("key_dialog_title", title)
            bundle.putString("key_dialog_content", content)
            bundle.putString("key_dialog_positive_text", secondaryText)
            bundle.putString("key_dialog_negative_text", primaryText)
            bundle.putInt("key_dialog_content_gravity", Gravity.CENTER)
            val dialog = LanLingNormalDialog()
            dialog.arguments = bundle
            dialog.setOnCheckedChangeListener(listener)
            dialog.setCancelable(true);
            dialog.show(manager, TAG)
        }
    }

}
