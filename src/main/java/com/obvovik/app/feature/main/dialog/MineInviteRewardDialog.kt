/*
 * Shows a transparent dialog, which the user can't cancel, announcing an invite income amount,
 * with a button that closes it and opens a web page. The companion's show packs the url and amount
 * into fragment arguments, and onViewCreatedSafelyAfterAppFinishInit reads them back to wire both
 * click handlers and the amount text.
 */
package com.obvovik.app.feature.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.AppDialogFragment
import app.dispatch.TextViewUtils
import app.ui.binding.DialogMineInviteRewardBinding
import app.util2.setOnClick
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class MineInviteRewardDialog : AppDialogFragment() {

    companion object {
        /** Shows the invite-reward dialog: [money] is the income shown, [url] the invite page its button opens. */
        fun show(activity: androidx.fragment.app.FragmentActivity, url: String, money: String) {
            MineInviteRewardDialog().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("money", money)
                }
            }.show(activity.supportFragmentManager, "MineInviteRewardDialog")
        }
    }

    /**
     * Inflated on first access, which is onCreateView, and every later use returns that same view
     * tree.
     */
    private val viewBinding by lazy {
        DialogMineInviteRewardBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps don't close it, so only the two click handlers below can
        // dismiss it.
        setCancelable(false)
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.rootView
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val viewBinding = viewBinding
        val arguments = arguments
        val url = arguments?.getString("url", "")
        // Falls back to "1" when the arguments or the key are missing.
        val money = arguments?.getString("money", "1") ?: "1"
        viewBinding.inviteView.setOnClick {
            dismiss()
            Router.instance.openWeb(
                requireActivity(), url ?: return@setOnClick
            )
        }
        viewBinding.closeLayout.setOnClick {
            dismiss()
        }
        TextViewUtils.setConcatenatedText(
            "$", money, viewBinding.moneyText
        )
    }

}
