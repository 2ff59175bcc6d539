/*
 * Shows a centered popup where the user types an invite code and submits it. Typing clears any
 * error and enables submit only for non-blank input. A tap shows the progress bar, blanks the
 * button label and launches submitInviteCode on lifecycleScope through launchIOWithHandler,
 * keeping the job in remoteVideoEnabled. If that work fails, the handler shows a
 * CustomNetworkException's message and restores the bar and label. onCreate binds mBinding, so it
 * must run before any click or text callback.
 */
package com.obvovik.app.feature.recruit.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.ui.binding.RecruitInviteDialogBinding
import app.util2.hide
import app.util2.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.srain.cube.request.CustomNetworkException
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.heyo.R
import kotlinx.coroutines.Job

class RecruitInviteDialog(context: Context, val source: String?) :
    CenterPopupView(context) {

    /**
     * Holds the latest submission job. Each tap hands the prior job to submitInviteCode before
     * replacing it.
     */
    internal var remoteVideoEnabled: Job? = null

    companion object {
        /** Shows the invite-code popup; source says where it was opened from. */
        fun show(context: Context, source: String?) {
            val dialog = RecruitInviteDialog(context, source)
            dialog.popupInfo = PopupInfo()
            dialog.show()
        }
    }

    lateinit var mBinding: RecruitInviteDialogBinding

    override fun onCreate() {
        mBinding = RecruitInviteDialogBinding.bind(popupImplView)

        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvErrorTips.text = ""
                // Whitespace-only input keeps the button disabled, e.g. "  " gives false.
                mBinding.tvSubmit.isEnabled = !s.isNullOrBlank()
            }
        })

        mBinding.tvSubmit.setClickAction {
            // A visible progress bar marks a request in flight, so repeat taps are dropped.
            if (mBinding.progressBar.isVisible) return@setClickAction
            mBinding.progressBar.show()
            mBinding.tvSubmit.text = ""
            // 判断注册码是否可用
            val inviteCode = mBinding.etInput.text.toString()
            if (inviteCode.isNotBlank()) {
                val oldJob = remoteVideoEnabled
                remoteVideoEnabled = lifecycleScope.launchIOWithHandler({
                    // Only a CustomNetworkException message reaches the user; any other error just
                    // resets the button.
                    if (it is CustomNetworkException) {
                        mBinding.tvErrorTips.text = it.message
                    }
                    mBinding.progressBar.hide()
                    mBinding.tvSubmit.setText(R.string.common_submit)
                }) {
                    submitInviteCode(oldJob, this@RecruitInviteDialog, inviteCode)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recruit_invite
    }
}
