/*
 * Opens the chat partner's user detail page when the view is clicked, reporting a button-click
 * event first. The source type passed along depends on a flag stored in default MMKV.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.tencent.mmkv.MMKV
import com.obvovik.app.router.Router
import app.privacy.tracking.SelroViaTracker

/**
 * 聊天页用户详情入口点击监听器。
 *
 * 根据 PPV 入口引导开关决定来源类型，并跳转用户详情。
 */
internal class ChatViewControllerInitBindClosure6(
    private val controller: ChatViewController,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no adapter listener or no user, nothing is reported or opened.
        val user = controller.adapterListener?.user ?: return
        // A missing key reads as true, so "im_ppv_guide" is used unless the flag was stored as
        // false.
        val type = if (MMKV.defaultMMKV().getBoolean("KEY_PPV_ENTRY_GUIDE_ENABLE", true)) {
            "im_ppv_guide"
        } else {
            "im"
        }
        SelroViaTracker.reportButtonClick("chat", "intimacy_information")
        Router.instance.openUserDetail(
            controller.activity,
            user,
            type,
            controller.adapterListener?.chatIcon
        )
    }
}
