/*
 * Shows a full-screen verification prompt that the back key cannot cancel, and opens the
 * authentication screen from its continue button. Callers go through the companion's show, which
 * uses the shared isShowing flag to avoid stacking dialogs. That flag is set once the show
 * transaction is issued and cleared in onDismiss, so the two must stay paired. The description
 * comes from AlvoRixData.recruitInfo when its content is non-empty; otherwise the layout's own
 * text stays.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.event.handler.AlvoRixVerifyEventHandler
import app.ui.binding.AlvoRixGuideVerifyDialogBinding
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.verify.activity.AuthenticationActivity
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class AlvoRixGuideVerifyDialog : AppDialogFragment() {

    companion object {

        /**
         * Lives in the companion, so one value is shared by every instance for the whole process.
         */
        private var isShowing = false

        /**
         * Returns without showing when a dialog is already up, when there is no current activity,
         * or when that activity is the authentication screen itself.
         */
        fun show(isSystemAccount: Boolean) {
            if (isShowing) {
                return
            }
            val activity = AppEngine.getInstance().getActivity() ?: return
            if (activity is AuthenticationActivity) {
                return
            }
            // Waits until the activity is resumed before showing, and isShowing is only set inside
            // this block, after show has been called.
            activity.lifecycleScope.launchWhenResumed {
                val dialog = AlvoRixGuideVerifyDialog()
                val args = Bundle()
                args.putBoolean("isSystemAccount", isSystemAccount)
                dialog.arguments = args
                with(activity.supportFragmentManager) {
                    dialog.show(this, Companion::class.java.simpleName)
                    isShowing = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFullScreenDimStyle
        )
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.getRoot()
    }

    /**
     * Inflated on first access from onCreateView and reused for all later view work.
     */
    private val viewBinding by lazy { AlvoRixGuideVerifyDialogBinding.inflate(layoutInflater, mBindContainer, false) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val guide = AlvoRixData.recruitInfo
        if (guide != null) {
            viewBinding.run {
                val realDesc = guide.content
                if (realDesc.isNotEmpty()) {
                    tvDesc.text = realDesc
                }
            }
        }
        viewBinding.run {
            imgClose.setClickAction {
                dismissAllowingStateLoss()
            }
            this.tvContinue.setClickAction {
                // A missing argument counts as false, so the dialog closes; for a system account
                // it stays open behind the authentication screen.
                if (arguments?.getBoolean("isSystemAccount", false) != true) {
                    dismissAllowingStateLoss()
                }
                context?.run {
                    Router.instance.openAuthentication(this, null)
                }
            }
        }
        AppEventBus.bindContainerAndHandler(this, AlvoRixVerifyEventHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
