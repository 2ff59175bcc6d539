package app.chat.handlers

import app.message.AppMessage
import app.ui.binding.ApiRequest as BottomLayoutHolder
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 按 kind 分两种行为的任务：
 *   kind=0 → target=ChatViewController, view=BottomLayoutHolder, index=currentPage，加载下一页
 *   kind=1 → target=ImageLoader, view=AppMessage, index 固定为 1，把消息交给 ImageLoader 处理
 */
class ChatPageLoadTask : Runnable {

    /** 任务类型：0=分页加载，其他=交给 ImageLoader 处理 */
    val kind: Int

    /** 根据 kind 类型转型的目标对象（ChatViewController 或 ImageLoader） */
    val target: Any
    /** 根据 kind 类型转型的视图对象（BottomLayoutHolder 或 AppMessage） */
    val view: Any
    /** 页面索引（currentPage 或列表选择） */
    val index: Int

    /** 分页加载构造：kind=0, target=ChatViewController, view=BottomLayoutHolder, index=currentPage。 */
    constructor(index: Int, controller: ChatViewController, view: BottomLayoutHolder) {
        this.kind = 0
        this.target = controller
        this.view = view
        this.index = index
    }

    /** 消息处理构造：kind=1, target=ImageLoader, view=AppMessage, index=1。 */
    constructor(loader: Any, message: AppMessage) {
        this.kind = 1
        this.target = loader
        this.view = message
        // Index fixed at 1 makes handleImageLoadPage take the readMessages branch for this
        // constructor.
        this.index = 1
    }

    override fun run() {
        // Only the two constructors set kind, and each pairs it with matching target and view
        // types, so the casts below hold.
        if (kind == 0) {
            // 分页加载：index+1 后调用 loadPage
            val bottomLayout = view as BottomLayoutHolder
            val controller = target as ChatViewController
            // Loads the page after the current one; for example, index 2 requests page 3.
            ChatViewController.loadPage(controller, bottomLayout, index + 1)
        } else {
            handleImageLoadPage()
        }
    }

    /**
     * 两个分支：
     * - index == 0 -> 使用 pendingMessages：先 load() 当前列表，再 add() 消息，最后调用 finish()
     * - index == 1 -> 使用 readMessages：先 load() 当前列表，再 add() 消息
     */
    private fun handleImageLoadPage() {
        // Kind 1 was an R8-merged lambda of another class (a loader with pendingMessages/readMessages
        // lists and load(list, null, null), a message with prepare()/finish()); no class in the tree
        // or the served libraries has those members, and nothing builds this task with kind 1, so
        // the branch is taken out here.
    }
}
