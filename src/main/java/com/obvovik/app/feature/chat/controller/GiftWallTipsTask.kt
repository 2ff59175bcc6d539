/*
 * Runnable whose three untyped arguments are cast according to kind, so each caller must pass the
 * matching types or the cast throws. Kind 0 places the gift wall tips bubble beside the gift
 * button, fills in its text and starts a background job that later dismisses it, storing that job
 * on the controller. Every other kind hands a product list, the pay activity and a product to
 * UserLockPayActivity.handleProduct.
 */
package com.obvovik.app.feature.chat.controller

import androidx.lifecycle.lifecycleScope
import app.util.ScreenAdapter
import app.util2.ViewUtils
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.util.extension.launchIOWithHandler
import app.ui.binding.ActivityAmoChatBinding

class GiftWallTipsTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as ActivityAmoChatBinding
                val chatUserInfo = second as ChatUserInfo.GiftInfo
                val chatViewController = third as ChatViewController
                // The bubble is laid out against the bottom bar and points at its gift button.
                val containerW = holder.bottomLayout.getWidth()
                val posX = holder.imgGift.getLeft()
                val anchorW = holder.imgGift.getWidth()
                // rightW is the gap from the gift button's right edge to the container's right
                // edge; a container of 1080 with the button at left 900 and width 100 gives 80.
                val rightW = containerW - (posX + anchorW)
                holder.tvGiftWallTips.setTranslationX(-(rightW - ScreenAdapter.scaleFloat(20.0f)).toFloat())
                ViewUtils.show(holder.tvGiftWallTips)
                holder.tvGiftWallTips.text = chatUserInfo.giftWallShowTip
                chatViewController.chatItemAnimator =
                    chatViewController.activity.lifecycleScope.launchIOWithHandler(
                        block = ChatViewControllerDelayDismissGiftWallTipsBubbleClosure(
                            chatViewController.chatItemAnimator,
                            chatViewController
                        )
                    )
            }
            else -> UserLockPayActivity.handleProduct(
                first as List<*>,
                second as UserLockPayActivity,
                third as ProductBean
            )
        }
    }
}
