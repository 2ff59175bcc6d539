package app.chat.handlers

import app.message.MessagePayload
import app.ui.binding.ActivityAmoChatBinding
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 按 kind 分两种行为的任务：
 *   kind=0 → target=ChatViewController, view=ActivityAmoChatBinding, index=currentPage，加载下一页
 *   kind=1 → target=loader, view=MessagePayload, index 固定为 1，运行时不做任何处理
 */
class ChatPageLoadTask : Runnable {

    /** 任务类型：0=分页加载，其他=不处理 */
    val kind: Int

    /** 根据 kind 类型转型的目标对象（ChatViewController 或 loader） */
    val target: Any
    /** 根据 kind 类型转型的视图对象（ActivityAmoChatBinding 或 MessagePayload） */
    val view: Any
    /** 页面索引（currentPage 或列表选择） */
    val index: Int

    /** 分页加载构造：kind=0, target=ChatViewController, view=ActivityAmoChatBinding, index=currentPage。 */
    constructor(index: Int, controller: ChatViewController, view: ActivityAmoChatBinding) {
        this.kind = 0
        this.target = controller
        this.view = view
        this.index = index
    }

    /** 消息构造：kind=1, target=loader, view=MessagePayload, index=1，运行时不做任何处理。 */
    constructor(loader: Any, message: MessagePayload) {
        this.kind = 1
        this.target = loader
        this.view = message
        this.index = 1
    }

    override fun run() {
        // Only the two constructors set kind, and each pairs it with matching target and view
        // types, so the casts below hold.
        if (kind == 0) {
            // 分页加载：index+1 后调用 loadPage
            val bottomLayout = view as ActivityAmoChatBinding
            val controller = target as ChatViewController
            // Loads the page after the current one; for example, index 2 requests page 3.
            ChatViewController.loadPage(controller, bottomLayout, index + 1)
        } else {
            handleImageLoadPage()
        }
    }

    /**
     * kind=1：不做任何处理。
     */
    private fun handleImageLoadPage() {
    }
}
