/*
 * Shows a cancelable dialog that displays an email address and a copy control, whose clicks go to
 * a ClickDispatcher with code 2. The static show call passes the address through fragment
 * arguments, so it is kept when the fragment is recreated. The view binding is inflated lazily,
 * once per dialog instance, and its root is returned as the content view.
 */
package com.obvovik.app.feature.feedback.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.beauty.manager.ClickDispatcher
import app.dialog2.AppDialogFragment
import app.ui.binding.CopyEmailDialogBinding
import com.obvovik.heyo.R

class CopyEmailDialog : AppDialogFragment() {

    companion object {
        fun show(activity: FragmentActivity?, email: String) {
            // A null activity shows nothing; the block is suspended until the activity's lifecycle
            // reaches the resumed state.
            activity?.lifecycleScope?.launchWhenResumed {
                val dialog = CopyEmailDialog()
                dialog.arguments = Bundle().apply {
                    putString("email", email)
                }
                dialog.show(activity.supportFragmentManager, CopyEmailDialog::class.simpleName)
            }
        }
    }

    val email by lazy {
        // An empty string is used when the arguments or the "email" key are absent.
        arguments?.getString("email") ?: ""
    }

    val viewBinding by lazy {
        CopyEmailDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the lazy binding, so repeated calls return the same root.
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        viewBinding.tvEmail.text = "Customer email:\n$email"
        viewBinding.tvCopy.setOnClickListener(ClickDispatcher(this@CopyEmailDialog, 2))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
