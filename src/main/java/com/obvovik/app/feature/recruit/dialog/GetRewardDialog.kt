/*
 * Shows a full-screen reward dialog on the activity AppEngine currently holds, with the companion
 * flag isShowing allowing only one at a time. show() puts the origin string into the arguments
 * bundle. Once the view is set up, that string becomes mFrom and is passed to
 * RequestFactory.trackEvent. The verify button opens FakeChatActivity and the close button posts a
 * sticky RefreshExtendsEvent. Both go through the overridden dismiss(), which clears the flag.
 */
package com.obvovik.app.feature.recruit.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper as RequestFactory
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.GetRewardBinding
import com.obvovik.app.event.recruit.RefreshExtendsEvent
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class GetRewardDialog : AppDialogFragment() {

    companion object {
        @JvmField
        var isShowing = false

        /**
         * Nothing happens when AppEngine has no current activity; otherwise the block waits until
         * that activity is at least started before showing the dialog.
         */
        fun show(from: String) {
            AppEngine.getInstance().activity?.apply {
                lifecycleScope.launchWhenStarted {
                    // The flag is read when the coroutine runs, not when show() is called, so a
                    // call made while a dialog is already up is dropped.
                    if (isShowing) return@launchWhenStarted
                    val dialog = GetRewardDialog()
                    val bundle = Bundle().apply {
                        putString("from", from)
                    }
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, GetRewardDialog::class.simpleName)
                    isShowing = true
                }
            }
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Resetting after super.dismiss() lets a later show() display the dialog again.
        isShowing = false
    }

    private val mFrom by lazy {
        arguments?.getString("from")
    }

    /**
     * The layout is inflated lazily against mBindContainer without attaching, so onCreateView and
     * the click setup share one binding instance.
     */
    private val viewBinding by lazy { GetRewardBinding.inflate(layoutInflater, mBindContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Together with the setCancelable(false) on the dialog itself, back presses and outside
        // taps do not close it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        // Tracking is skipped when no origin was passed.
        mFrom?.let {
            RequestFactory.trackEvent(it, "from", "enter_glamour_page", "from", it)
        }
        viewBinding.apply {
            tvVerify.setClickAction {
                activity?.apply {
                    Router.getInstance()
                    startActivity(Intent(this, FakeChatActivity::class.java))
                }
                dismiss()
            }
            imgClose.setClickAction {
                // Posted as sticky, so a subscriber that registers after the dialog closes still
                // receives it.
                RefreshExtendsEvent().postSticky()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


}
