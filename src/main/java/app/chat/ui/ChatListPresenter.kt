/*
 * Handles four callbacks with one object, and each casts the shared target to the type it needs:
 * an emoji fragment for list updates, a shared-room fragment for refresh, a list of chat ids for a
 * message delete, and an online conversation fragment for item clicks. A callback given the wrong
 * kind of target throws ClassCastException at its cast.
 */
package app.chat.ui

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.conversation.OnlineConversationFragment
import com.obvovik.app.feature.conversation.event.OnlineChatListEvent
import com.obvovik.app.feature.lantaren.fragment.RoomSharedListFragment
import com.obvovik.app.router.Router
import com.obvovik.base.AppDatabase
import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.room.internal.MessageDaoImpl
import dbtask.DbTasks
import app.emoji.EmojiFragment
import io.reactivex.functions.Consumer
import androidx.room.util.StringUtil
import app.dispatch.FileUriConverter
import app.util2.ViewUtils

class ChatListPresenter(@JvmField val target: Any) :
    Consumer<Any?>, DbTasks.ReceiveCallback,
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    /**
     * Replaces the adapter's whole list with the emitted one and redraws every row.
     */
    override fun accept(o: Any?) {
        val fragment = target as EmojiFragment
        val conversations = o as ArrayList<*>
        fragment.adapter.data = conversations
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        (target as RoomSharedListFragment).refreshConversations()
    }

    override fun onReceive(database: AppDatabase) {
        // For ids ["a", "b"] the statement becomes DELETE FROM message WHERE chatId IN (?,?), with
        // one placeholder per id.
        val chatIds = target as List<*>
        val dao = database.messageDao() as MessageDaoImpl
        dao.__db.assertNotSuspendingTransaction()
        val sql = StringBuilder()
        sql.append("DELETE FROM message WHERE chatId IN (")
        StringUtil.appendPlaceholders(sql, chatIds.size)
        sql.append(")")
        val statement = dao.__db.compileStatement(sql.toString())
        // SQLite bind indexes start at 1 and follow placeholder order.
        var index = 1
        for (chatId: String? in chatIds as List<String?>) {
            // A null id binds NULL, which IN never matches.
            if (chatId == null) {
                statement.bindNull(index++)
            } else {
                statement.bindString(index++, chatId)
            }
        }
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val fragment = target as OnlineConversationFragment

        // Rows that are not online users are ignored.
        val item = adapter.data[i] as? OnlineChatListEvent.OnlineUserInfo ?: return
        val otherId = item.data.user.uid
        FileUriConverter.recordEvent("all_page_btn_click", "btn_type", "say_hi_btn", "to_uid", otherId)
        Router.instance.openChat(otherId, "", "sayHi", null)
        // Removes the greeted user and shows the empty view once no rows remain.
        adapter.remove(i)
        if (adapter.data.isEmpty()) {
            fragment.viewBinding.emptyView.visibility = View.VISIBLE
        }
    }
}
