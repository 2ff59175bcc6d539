/*
 * Bridges a callback to the room users dialog: accept() appends the received users to the shared
 * list, tries to sort it and submits it to the dialog's users adapter, while get() passes the
 * request to the dispatcher's getRequest.
 */
package app.profile.listener

import app.ui.list.AdapterItem.DateCallback
import app.functional.Consumer
import app.functional.Supplier
import app.im.dispatch.RequestDispatcher
import app.im.request2.MessageRequest
import conversation.list.item.SortableItem
import com.obvovik.app.feature.lantaren.popup.RoomChatUsersDialog

// The two values are a list and dialog for accept(), or a dispatcher and request for get().
class RoomChatUsersUpdater(@JvmField val chatUsers: Any, @JvmField val dialog: Any) : DateCallback,
    Consumer<Any?>, Supplier<Any?> {

    override fun accept(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val chatUsers = chatUsers as MutableList<Any?>
        val dialog = dialog as RoomChatUsersDialog
        @Suppress("UNCHECKED_CAST")
        val data = o as List<Any?>
        chatUsers.run {
            addAll(data)
            // If the sort throws, the exception is only printed and the list keeps its appended,
            // unsorted order.
            try {
                @Suppress("UNCHECKED_CAST")
                (this as MutableList<SortableItem>).sort()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @Suppress("UNCHECKED_CAST")
        dialog.usersAdapter.submitList(chatUsers as MutableList<SortableItem>, null)
    }

    override fun get(): Any? {
        return (chatUsers as RequestDispatcher).getRequest(dialog as MessageRequest)
    }
}
