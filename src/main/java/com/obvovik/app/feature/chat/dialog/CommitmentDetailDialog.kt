/*
 * Shows a full-screen, dimmed detail dialog that closes only through its two close buttons. The
 * companion show() takes the current activity from AppEngine and hands the actual show to a
 * closure that runs once that activity is resumed. The view binding is inflated lazily, so
 * onCreateView and onViewCreatedSafelyAfterAppFinishInit share the same inflated view.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogCommitmentDetailBinding
import app.click.setClickAction
import com.obvovik.heyo.R
import app.audio.AnalyticsTracker
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import androidx.lifecycle.lifecycleScope

class CommitmentDetailDialog : AppDialogFragment() {

    companion object {
        /** Shows the dialog over the current activity once it is resumed; no activity, no dialog. */
        fun show() {
            val activity = AppEngine.getInstance().activity ?: return
            activity.lifecycleScope.launchWhenResumed(CommitmentDetailDialogCompanionShowClosure1x1(activity))
        }
    }

    val binding: DialogCommitmentDetailBinding by lazy {
        DialogCommitmentDetailBinding.inflate(layoutInflater, mBindContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Together with the setCancelable call on the dialog itself, this stops back presses and
        // outside taps from dismissing it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        dialog?.setCancelable(false)
        AnalyticsTracker.event("bind_rights_details_popup_front").track()

        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.imgCloseR.setClickAction {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
