/*
 * Push action that parses chat ids, group ids and raw chat info entries from the payload when it
 * is constructed, then hands itself to a task for the actual work.
 */
package app.push.action2

import app.callback4.MultiTypeFunction
import app.chat.mapper.MiscTaskRunnable
import app.click.toConvertedList
import app.threadmonitor.TaskExecutor
import com.srain.cube.request.JsonData
import app.push.PushAction

class GroupChatAction(val jsonData: JsonData) : PushAction(jsonData) {
    val chatIds: List<String> =
        jsonData.optJson("chatIdList").toConvertedList(MultiTypeFunction.VIDEO_INFO) as List<String>
    val groupIds: List<String> =
        jsonData.optJson("groupIdList").toConvertedList(MultiTypeFunction.VIDEO_INFO) as List<String>
    /**
     * Raw entries are kept unconverted, so MiscTaskRunnable reads them itself.
     */
    val chatInfos: List<JsonData> = jsonData.optJson("chatInfoList").toList()

    override fun takeAction() {
        // The task is given this whole action rather than the separate lists, so the three public
        // lists parsed above go along with it.
        TaskExecutor.execute(MiscTaskRunnable(this, 7))
    }
}
