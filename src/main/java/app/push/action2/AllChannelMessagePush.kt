package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.AllChannelMessageEnqueueEvent
import com.obvovik.app.feature.chat.model.boardcast.AllChannelMessageItem
import com.obvovik.app.feature.user.model.UserExtra

class AllChannelMessagePush(jsonData: JsonData) : PushAction(jsonData) {

    private val json: JsonData = jsonData

    /** True when the broadcast goes to everyone; otherwise [visibleCondition] must match the user's config. */
    private val allShow: Boolean = jsonData.optBoolean("allShow")

    /** Config key -> value pairs the user's config must hold for the message to show. */
    private val visibleCondition = jsonData.optJson("visibleCondition").optMapOrNew()

    /**
     * Enqueues a broadcast message only if it is visible to this user and not expired.
     */
    override fun takeAction() {
        val config = UserExtra.instance.config
        // drop the message unless every visible condition matches the user's config
        if (allShow.not() && config != null) {
            val fields = visibleCondition.keys()
            while (fields.hasNext()) {
                val key = fields.next()
                if (visibleCondition.get(key) != config.get(key)) {
                    // Returns without calling setComplete.
                    return
                }
            }
        }
        val item = AllChannelMessageItem(json)
        // An expired message is dropped but still completes.
        if (item.createCountDown.isExpiredByServers().not()) {
            AllChannelMessageEnqueueEvent(item).post()
        }
        setComplete()
    }

}
