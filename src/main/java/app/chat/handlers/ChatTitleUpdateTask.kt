/*
 * Runnable that updates the toolbar title's text and visibility, then applies or clears a gradient
 * shader on its paint.
 */
package app.chat.handlers

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.engine.AppResources
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.heyo.R

/**
 * 聊天标题更新任务。
 * 更新工具栏标题的文字、可见性和渐变效果。
 */
class ChatTitleUpdateTask(
    val chatController: ChatViewController,
    val title: String?,
    val showGradient: Boolean
) : Runnable {

    override fun run() {
        val titleView = chatController.binding.toolbar.toolbarTitle

        // A null or empty title hides the view but keeps its previous text.
        if (!TextUtils.isEmpty(title)) {
            titleView?.visibility = View.VISIBLE
            titleView?.text = title
        } else {
            titleView?.visibility = View.GONE
        }

        if (showGradient) {
            // 渐变标题：蓝(3C8AFF) -> 粉(FF48CC)，REPEAT 平铺
            val tv = chatController.binding.toolbar.toolbarTitle
            // Width is character count times text size, so 6 characters at 40 px give a 240 px
            // span before the gradient repeats.
            val width = tv.text.length * tv.textSize
            val shader = LinearGradient(
                0f, 0f, width, 0f,
                AppResources.getColor(R.color.color_3C8AFF),
                AppResources.getColor(R.color.color_FF48CC),
                Shader.TileMode.REPEAT
            )
            tv.paint?.shader = shader
        } else {
            // Without this, a shader set on an earlier run would stay on the paint.
            chatController.binding.toolbar.toolbarTitle.paint.shader = null
        }
    }
}
