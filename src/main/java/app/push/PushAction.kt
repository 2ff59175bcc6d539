package app.push

import app.event.listener.EventCompleteListener
import com.srain.cube.request.JsonData

/**
 * One server push event (an item of a "serverPush" event list): the push's "id" is its event id,
 * its "key" chose the subclass (ServerPushFactoryProxy) and keys the ordering by "timestamp".
 * EventStore runs it with execute(); the subclass does its work in takeAction() and calls
 * setComplete() when done, which releases the event id in the store.
 */
abstract class PushAction(jsonData: JsonData) {

    @JvmField
    val eventId: String = jsonData.optString("id")

    @JvmField
    val timestampKey: String = jsonData.optString("key")

    @JvmField
    val timestamp: Long = jsonData.optLong("timestamp")

    private var completeListener: EventCompleteListener? = null

    @Volatile
    private var completed = false

    fun setEventCompleteListener(listener: EventCompleteListener?) {
        completeListener = listener
    }

    fun execute() {
        takeAction()
    }

    abstract fun takeAction()

    /** Marks the event done once; the store then accepts the same event id again. */
    fun setComplete() {
        if (completed) return
        completed = true
        completeListener?.removeEvent(this)
    }

    override fun toString(): String =
        "${javaClass.simpleName}{eventId=$eventId, key=$timestampKey, timestamp=$timestamp}"
}
