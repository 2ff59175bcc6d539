package app.chat.handlers

import app.image.ImageLoader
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
    constructor(loader: ImageLoader, message: AppMessage) {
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
        // The casts depend on the kind=1 constructor; any other target or view type throws
        // ClassCastException.
        val loader = target as ImageLoader
        val message = view as AppMessage
        val placeholder = ImageLoader.placeholderText
        val type = index  // 0=pendingMessages, 1=readMessages

        if (type == 0) {
            val list = loader.pendingMessages
            
            message.prepare()
            message.id
            // load runs before add, so the list passed in does not yet contain this message.
            loader.load(list, null, null)
            loader.pendingMessages.add(message)
            // finish is called only on the pendingMessages path, after the message is already in
            // the list.
            message.finish()
        } else if (type == 1) {
            val list = loader.readMessages
            
            message.prepare()
            message.id
            loader.load(list, null, null)
            loader.readMessages.add(message)
        }
    }
}
