/*
 * Extracts payload.uids from the push and turns each element into a string. It hands the list to
 * UserCacheTask in mode 0 on TaskExecutor and completes without waiting for that task.
 */
package app.push.action2

import app.threadmonitor.TaskExecutor
import com.srain.cube.request.JsonData
import app.push.PushAction
import app.util5.CollectionUtils

class UserUidsAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        val uidsData = data.optJson("payload").optJson("uids")
        val uids = CollectionUtils.mapToList(uidsData.asList<Any>()) { it.toString() }
        TaskExecutor.execute(UserCacheTask(uids, 0))
        setComplete()
    }
}
