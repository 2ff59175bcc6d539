package app.init2

import com.obvovik.app.data.AnimRemoteData
import com.obvovik.base.AppDatabase
import rx.DurationFormatter
import rx.EmitterCallback
import dbtask.DbTasks

class ChatQueryTask(private val chatId: String, private val type: Int) :
    DbTasks.Task2, EmitterCallback {
    override fun consumeAnimData(param: DurationFormatter) {
        AnimRemoteData.fetchVapAnimInfo(chatId, param)
    }

    override fun queryMessages(database: AppDatabase): Any? {
        return when (type) {
            // Type 0 reads at most 100 messages for the chat; every other type looks up the user
            // instead.
            0 -> database.messageDao().queryByChatId(chatId, 100)
            else -> database.userDao().findByChatId(chatId)
        }
    }
}
