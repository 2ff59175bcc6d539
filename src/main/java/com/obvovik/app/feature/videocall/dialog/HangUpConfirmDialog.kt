/*
 * Asks the user to confirm hanging up a call. The companion's show() posts the dialog on the
 * current activity once it is resumed, and uses the static isShowing flag to keep a second copy
 * off screen; onDismiss clears the flag. The right button runs the hangUp callback and the left
 * one dismisses. A PayMethodFilterHandler is bound to the event bus for this dialog.
 */
package com.obvovik.app.feature.videocall.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog2.AppDialogFragment
import app.ui.binding.HangupConfirmDialogBinding
import app.videocall.charge.PayMethodFilterHandler
import app.click.setClickAction
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.engine.AppEngine

class HangUpConfirmDialog(val hangUp: () -> Unit) : AppDialogFragment() {

    /** The system restores a shown dialog through this constructor (see onCreate). */
    constructor() : this({})

    val lock = Any()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside taps do nothing, so the dialog closes through the left button
        // or an explicit dismiss.
        setCancelable(false)
        // A restored dialog has lost the call's hang-up action, so it closes; the hang-up button
        // shows it again.
        if (savedInstanceState != null) {
            isShowing = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

        binding.btLeft.setClickAction {
            dismiss()
        }

        binding.btRight.setClickAction {
            // Unlike the left button, this does not call dismiss.
            hangUp()
        }
        AppEventBus.bindContainerAndHandler(this, PayMethodFilterHandler(this))
    }

    companion object {

        private var isShowing = false

        fun show(hangUp: () -> Unit) {
            // A call made while the dialog is up is dropped, along with its hangUp callback.
            if (isShowing) {
                return
            }
            // With no current activity, nothing is shown and isShowing stays false.
            AppEngine.getInstance().activity?.let {
                it.lifecycleScope.launchWhenResumed {
                    val dialog = HangUpConfirmDialog(hangUp)
                    dialog.show(it.supportFragmentManager, "HangUpConfirmDialog")
                    isShowing = true
                }
            }
        }
    }

    private val binding by lazy {
        HangupConfirmDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }
}
