/*
 * Push action that reads the chat ids in chatIdList and asks the ConversationManager singleton to
 * handle a vendor update for each id, in list order.
 */
package app.push.action2

import app.callback4.MultiTypeFunction
import app.click.toConvertedList
import app.message.query2.ConversationManager
import com.srain.cube.request.JsonData
import app.push.PushAction

class ChatIdListAction(jsonData: JsonData) : PushAction(jsonData) {

    private val chatIds: List<String> = jsonData.optJson("chatIdList").toConvertedList(MultiTypeFunction.VIDEO_INFO) as List<String>

    override fun takeAction() {
        for (chatId in chatIds) {
            ConversationManager.getInstance().handleVendorUpdate(chatId)
        }
    }
}
