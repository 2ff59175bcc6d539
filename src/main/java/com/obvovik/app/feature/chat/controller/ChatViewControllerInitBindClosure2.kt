/*
 * Handles a tap by opening ChatMenuDialog with a Bundle of the current chat state. It returns
 * without showing anything when adapterListener, depthInfo or chatUserInfo is null, or when the
 * activity is paused. A second check then requires the app to be in the foreground and the
 * activity not destroyed or finishing. All values are gathered from the controller, its presenter
 * and the listener first, then copied into the Bundle under fixed string keys.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import app.completeprofile.tags.BundleHelper
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog
import app.click.isDestroyedOrFinishing
import app.activity.AppForeground
import kotlin.jvm.internal.Lambda

// Opens the chat menu once the chat data is loaded and the app is in the foreground
class ChatViewControllerInitBindClosure2(val controller: ChatViewController) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        if (controller.adapterListener == null) {
            return
        }
        val depthInfo = controller.depthInfo ?: return
        val chatUserInfo = controller.chatUserInfo ?: return
        if (controller.activity.isPaused) {
            return
        }
        val activity = controller.activity
        val currentUserInfo = controller.chatUserInfo
        val rawInitialName = if (currentUserInfo != null) currentUserInfo.initialName else null
        // A missing user info or initialName becomes an empty string, so an empty value is passed
        // instead of null.
        val initialName =
            if (rawInitialName != null) rawInitialName else ""
        val textEditor = controller.binding.editText
        val inputText = textEditor.text
        val currentName = inputText.toString()
        val listener = controller.adapterListener
        val uid = listener?.user?.uid
        // With no listener, user or uid, an empty id is sent.
        val targetUserId = uid ?: ""
        val depthLevel = depthInfo.level
        val depthStatus = depthInfo.depthStatus
        val presenter = controller.presenter
        val aIQuickReply = presenter.enableAIQuickReply
        val customQuickReply = presenter.enableCustomQuickReply
        val totalCount = controller.unreadCount
        // canCloseAIRecommend is true for any positive unreadCount; zero or a negative count gives
        // false.
        val canCloseAIRecommend = totalCount > 0
        val chatEnded = controller.isChatEnded()
        val pendingCount = controller.pendingCount
        val chatTranslate = chatUserInfo.chatTranslate
        val chatRound = chatUserInfo.chatRound
        val groupListener = controller.adapterListener
        // The dialog is shown only while the app is in the foreground and the activity is alive;
        // otherwise the tap does nothing.
        if (AppForeground.instance.isForeground() && !activity.isDestroyedOrFinishing()) {
            val bundle = BundleHelper.createBundle(
                "initialName", initialName,
                "currentName", currentName
            )
            bundle.putString("targetUserId", targetUserId)
            bundle.putInt("level", depthLevel)
            bundle.putInt("depthStatus", depthStatus)
            bundle.putSerializable("chatTranslate", chatTranslate)
            bundle.putString("chatRound", chatRound)
            bundle.putString("groupId", groupListener?.groupId)
            bundle.putBoolean("isEnableAIQuickReply", aIQuickReply)
            bundle.putBoolean("isEnableCustomQuickReply", customQuickReply)
            bundle.putBoolean("canCloseAIRecommend", canCloseAIRecommend)
            // Some keys differ from their sources: needGuide carries isChatEnded() and
            // chatRoundValue carries pendingCount.
            bundle.putBoolean("needGuide", chatEnded)
            bundle.putInt("chatRoundValue", pendingCount)
            val chatMenuDialog = ChatMenuDialog()
            chatMenuDialog.arguments = bundle
            val supportFragmentManager = activity.supportFragmentManager
            chatMenuDialog.show(supportFragmentManager, ChatMenuDialog.Companion::class.java.simpleName)
        }
    }
}
