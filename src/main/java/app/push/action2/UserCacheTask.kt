/*
 * A Runnable that UserUidsAction submits to TaskExecutor with mode 0, carrying a batch of user id
 * strings. The mode fixed at construction chooses between loading those users through
 * UserInfoDataProvider and inserting the list into the database.
 */
package app.push.action2

import app.dispatch.AppLogger
import com.obvovik.base.AppDatabase
import com.obvovik.base.data.UserInfoDataProvider
import io.reactivex.internal.observers.BiConsumerSingleObserver
import androidx.room.internal.UserDao
import app.entity.PopularRoomEntry
import io.reactivex.Single
import io.reactivex.functions.BiConsumer

class UserCacheTask(private val uids: List<String>, private val mode: Int) : Runnable {
    override fun run() {
        // mode 0 maps the uids through the provider; any other mode writes them to the database
        when (mode) {
            // Single.just emits the list once, and the ids are deduplicated into a HashSet before
            // loading. The loaded users or the error are then passed to onUsersLoaded.
            0 -> Single.just(uids).map { UserInfoDataProvider.instance.loadUsers(HashSet(it)) }
                .subscribe(BiConsumerSingleObserver<Any?>(BiConsumer { users, error ->
                    UserInfoDataProvider.onUsersLoaded(users, error)
                }))
            else -> {
                // Any exception from the database insert is caught and logged, so run does not
                // throw in this branch.
                @Suppress("UNCHECKED_CAST")
                runCatching { (AppDatabase.getInstance().conversationDao() as UserDao).insertAll(uids as List<PopularRoomEntry>) }
                    .onFailure { AppLogger.error("call error", it, "error") }
            }
        }
    }
}
