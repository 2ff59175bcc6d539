/*
 * A centred popup that previews a chat's message list during a chat transfer, with the other
 * user's name, avatar and online dot, plus an optional transfer avatar. onCreate binds the layout
 * and puts a ListDiffer adapter, with the registered view holders, on the list. It hooks a
 * MessageListUpdateHandler for this dialog to the event bus and asks MessageListData to reset and
 * load the chat. Pulling up loads further pages. The bottom button dismisses the popup and starts
 * greyed and disabled while a cooldown job runs.
 */
package com.obvovik.app.feature.chattransfer.dialog

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.holder.ChatViewHolderRegistry
import app.click.setClickAction
import kotlinx.coroutines.Job
import app.chat.message2.MessageListUpdateHandler
import app.ui.binding.TransferChatPreviewBinding
import app.ui.drag.ListDiffer
import app.util2.hide
import app.util2.loadWithFade
import app.util2.show
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.UserOnlineWarp
import com.obvovik.heyo.R

class TransferChatPreviewDialog(
    context: Context,
    val chatId: String,
    val userInfo: ChatUserInfo?,
    val onDismiss: () -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * Shared by every instance. It is set in onCreate and cleared in onDismiss, so it reflects
         * whether any preview is open.
         */
        var isPreviewShowing = false
    }

    lateinit var mBinding: TransferChatPreviewBinding
    val adapter = ListDiffer()
    var cooldownJob: Job? = null

    public override fun onCreate() {
        mBinding = TransferChatPreviewBinding.bind(popupImplView)
        isPreviewShowing = true
        ChatViewHolderRegistry.registerViewHolders(adapter)
        mBinding.rvChat.adapter = adapter

        // With zero durations, pages that are diffed in appear at once instead of animating.
        mBinding.rvChat.itemAnimator?.apply {
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
            removeDuration = 0
        }
        (mBinding.rvChat.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        AppEventBus.bindContainerAndHandler(context, MessageListUpdateHandler(this@TransferChatPreviewDialog))

        MessageListData.instance.resetAndLoad(chatId, 2)

        mBinding.smartRefreshLayout.apply {
            setOnLoadMoreListener {
                MessageListData.instance.loadChatPage(chatId, false)
            }
        }

        mBinding.ivButtonBg.setClickAction {
            dismiss()
        }
        mBinding.tvButtonText.setClickAction {
            dismiss()
        }

        userInfo?.let {
            mBinding.userNickname.text = it.user.name
            mBinding.userAvatar.loadWithFade(it.user.avatar)

            if(it.groupUser.isNobody){
                mBinding.transferOnlineView.hide()
                mBinding.transferAvatar.hide()
            }else{
                mBinding.transferOnlineView.show()
                mBinding.transferAvatar.show()
                mBinding.transferAvatar.loadWithFade(it.groupUser.avatar)
            }

            val uid = it.user.uid
            // AI users use their own online flag. For other users the online-user cache is checked
            // for NIM, and a missing entry counts as offline. The dot is only ever shown here,
            // never hidden.
            if (it.isAi) {
                if (it.isAiOnline) mBinding.userOnlineView.show()
            } else {
                if (UserInfoDataProvider.instance.getOnlineUser(uid)?.isOnline(UserOnlineWarp.VendorNameEnum.NIM) == true) {
                    mBinding.userOnlineView.show()
                }
            }
        }

        // Button stays greyed out and disabled while the cooldown runs
        val previousJob = cooldownJob
        // A saturation of 0 renders the button background in greyscale.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        mBinding.ivButtonBg.colorFilter = ColorMatrixColorFilter(matrix)
        mBinding.ivButtonBg.isEnabled = false
        mBinding.tvButtonText.isEnabled = false

        // The closure gets the previous job and this dialog. The job it returns replaces
        // cooldownJob.
        cooldownJob = lifecycleScope.launchIOWithHandler(
            block = TransferChatPreviewDialogStartCooldownClosure(previousJob, this)
        )

    }

    public override fun onDismiss() {
        super.onDismiss()
        // The caller's callback runs after the popup's own dismissal handling and before the
        // shared flag is cleared.
        onDismiss.invoke()
        isPreviewShowing = false
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_transfer_chat_preview
    }


}
