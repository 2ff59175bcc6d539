package app.init2

import com.obvovik.app.data.AnimRemoteData
import com.obvovik.base.AppDatabase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import dbtask.DbTasks

class ChatQueryTask(private val chatId: String, private val type: Int) :
    DbTasks.Query, SingleOnSubscribe<AnimRemoteData.AnimInfo> {
    override fun subscribe(param: SingleEmitter<AnimRemoteData.AnimInfo>) {
        AnimRemoteData.fetchVapAnimInfo(chatId, param)
    }

    override fun queryMessages(database: AppDatabase): Any? {
        return when (type) {
            // Type 0 reads at most 100 messages for the chat; every other type looks up its conversation
            // instead.
            0 -> database.messageDao().getMessagesByChatId(chatId, 100)
            else -> database.userDao().queryByChatId(chatId)
        }
    }
}
