/*
 * Shows a full-screen, dimmed, non-cancelable dialog whose dismissal runs the app's after-logout
 * step with the session's logout action. The layout binding is inflated lazily on first access,
 * and onCreateView returns its root. Once the app has finished starting, the close and negative
 * buttons get click listeners.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvovik.app.app.AppHelper
import com.obvovik.heyo.R
import session.SessionCallbacks
import app.beauty.manager.FragmentClickListener
import app.click3.ClickListener as CloseClickListener
import app.dialog2.AppDialogFragment
import app.ui.binding.BlockedUserDialogBinding

class BlockedUserDialog : AppDialogFragment() {

    val binding: BlockedUserDialogBinding by lazy {
        BlockedUserDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever button closed the dialog, so each exit passes through
        // the after-logout handling.
        AppHelper.afterLogout(SessionCallbacks.logoutAction)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Back presses cannot cancel it, which leaves the two buttons as the way out.
        dialog?.setCancelable(false)

        binding.closeButton.setOnClickListener(CloseClickListener(this, 1))
        binding.negativeButton.setOnClickListener(FragmentClickListener(this, 1))
    }
}
