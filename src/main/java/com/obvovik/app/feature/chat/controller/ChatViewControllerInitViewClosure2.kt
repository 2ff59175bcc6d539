/*
 * Handles a click on the private album entry. It needs a non-blank partner uid, shows a pending
 * one-time toast from chatUserInfo if there is one, logs the click with the partner uid, and then
 * opens the private album page for that partner.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvovik.app.router.Router

/**
 * 处理聊天页面中私密相册相关事件的点击监听器。
 */
internal class ChatViewControllerInitViewClosure2(
    private val controller: ChatViewController,
) : (View) -> Unit {

    /**
     * 监听器的主要逻辑，当用户点击相关UI元素时触发。
     *
     * 1. 获取聊天对象 [toUid] 和聊天来源 [from]。
     * 2. 如果 [toUid] 为空，则不执行任何操作。
     * 3. 如果当前用户聊天信息 [controller.chatUserInfo] 中包含私密照片的提示文本，
     *    则显示该Toast提示，并立即清空该提示。
     * 4. 上报点击事件。
     * 5. 通过路由跳转到私密照片页面。
     */
    override fun invoke(it: View) {
        // 1. 获取前提条件：聊天对方用户ID和聊天来源
        val toUid = controller.adapterListener?.user?.uid
        // May be null and is passed to the router unchanged.
        val from = controller.adapterListener?.chatIcon

        // 2. 聊天对象不存在则直接返回
        if (toUid.isNullOrBlank()) return

        // 3. 处理单次Toast提示
        val firstTrueShowText = controller.chatUserInfo?.privatePhotoShowToast
        // Because the text is reset to "" after showing, a later click on the same chatUserInfo
        // skips the toast. A null chatUserInfo also skips it.
        if (!firstTrueShowText.isNullOrBlank()) {
            // 3a. 显示Toast
            ToastUtils.showShort(firstTrueShowText)
            // 3b. 立即清除，防止重复显示
            controller.chatUserInfo?.privatePhotoShowToast = ""
        }

        // 4. 上报点击事件
        com.netease.nimlib.EventLogger.logEvent(
            "private_album_icon_clicked",
            META_TO_UID,
            toUid
        )

        // 5. 跳转到私密相册页面
        Router.instance.openSelroVia(
            controller.activity,
            toUid,
            from,
        )
    }

    /**
     * Holds the event parameter key for the partner uid.
     */
    companion object {
        // 埋点相关常量
        private const val META_TO_UID = "to_uid"
    }
}
