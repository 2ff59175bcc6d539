/*
 * Serves several unrelated callbacks through one object, casting its single constructor value,
 * target, to a different type in each method. An instance therefore only works for the callback
 * its target suits, and any other method throws ClassCastException. Failures dispose a button's
 * subscription and message lists feed an ImClient task queue. Room DAOs run a conversation query
 * and a message insert, a list click sends a view-permission check, and JSON rows become game
 * entities.
 */
package app.chat.callbacks2

import android.view.View
import com.obvovik.app.feature.lantaren.entity.game.GameItemEntity
import app.config2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.srain.cube.request.JsonData
import com.obvovik.app.event.selrovia.ProfileSelroViaItem
import com.obvovik.app.events.chat.privacy.CheckSelroViaEvent
import com.obvovik.app.events.chat.privacy.CheckViewByContentIdPermissionResultJsonEvent
import com.obvovik.app.feature.conuntrycode.view.CountryCodeButton
import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment
import com.obvovik.app.feature.lantaren.entity.game.GameJsonEvent
import com.obvovik.base.AppDatabase
import com.obvovik.base.net.request.JsonEventRequest
import androidx.room.internal.ConversationDaoImpl
import androidx.room.internal.MessageDaoImpl
import dbtask.DbTasks
import app.entity.MessageEntity
import app.functional.EventHandler
import io.reactivex.functions.Consumer
import com.chad.library.adapter.base.listener.OnItemClickListener
import message.AppMessage
import imclient.ImClient
import androidx.room.RoomSQLiteQuery
import androidx.room.util.StringUtil

/**
 * Shared callback whose captured value is interpreted by whichever callback method is invoked.
 */
class ChatCallbackHandler(
    @JvmField val target: Any
) : Consumer<Throwable>,
    DbTasks.Query,
    OnItemClickListener,
    JsonData.ObjectConverter,
    EventHandler<List<AppMessage>>,
    DbTasks.ReceiveCallback {

    /**
     * After the error is logged, the button's subscription is disposed so it stops receiving
     * events; a null subscriber is skipped by the safe call.
     */
    override fun accept(t: Throwable) {
        val button = target as CountryCodeButton
        t.printStackTrace()
        button.eventSubscriber?.dispose()
    }

    /**
     * Messages are enqueued one at a time in list order, and an empty list enqueues nothing.
     */
    override fun onEvent(msg: List<AppMessage>) {
        val taskQueue = (target as ImClient).taskQueue
        msg.forEach { taskQueue.enqueueMessage(it) }
    }

    /**
     * Target must be a list of group ids; the result is the raw query over toUid and groupId for
     * conversations whose groupId is in that list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun queryMessages(db: AppDatabase): Any {
        val groupIds = target as List<String?>
        val dao = db.userDao() as ConversationDaoImpl
        val builder = StringBuilder()
        builder.append("select c.toUid, c.groupId from conversation as c where groupId in (")
        val size = groupIds.size
        // Adds one placeholder per id, so three ids give three placeholders, bound below at
        // indices 1 to 3.
        StringUtil.appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        // SQL parameters are 1-based, so binding starts at 1 and advances once per id, null or
        // not, to keep positions aligned with placeholders.
        var index = 1
        for (groupId in groupIds) {
            if (groupId == null) {
                // A null id is bound as SQL NULL, which an IN test never matches, so it adds no
                // rows.
                query.bindNull(index)
            } else {
                query.bindString(index, groupId)
            }
            index++
        }
        return dao.database.query(query)
    }

    override fun onReceive(database: AppDatabase) {
        // Target must be the MessageEntity to store, and the insert runs on the database handed in
        // by the caller.
        val entity = target as MessageEntity
        (database.messageDao() as MessageDaoImpl).insertMessage(entity)
    }

    /**
     * Clicks on items that are not ProfileSelroViaItem are ignored; the built event is kept on the
     * fragment before the permission request is sent.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as ProfileSelroViaFragment
        val item = adapter.data[position] as? ProfileSelroViaItem ?: return
        val event = CheckSelroViaEvent(item.id, item.url, fragment.toUid, fragment.loadVideoDuration)
        fragment.selroViaCheckEvent = event

        val contentId = event.id
        val checkEvent = JsonEventRequest(
            event,
            CheckViewByContentIdPermissionResultJsonEvent::class.java
        )
        val requestData = checkEvent.getRequestData()
        // The content id goes both into the request body event and into the URL query as
        // contentId.
        requestData.requestUrl = ApiUrls.CHECK_VIEW_PERMISSION_URL
        requestData.addQueryData("contentId", contentId)

        checkEvent.setPostEventWhenFail(true)
        checkEvent.enqueue()
    }

    override fun convert(json: JsonData?): Any? {
        // A null json throws through the non-null assertion; each entity is tagged with the appId
        // of the GameJsonEvent target.
        return GameItemEntity(json!!, (target as GameJsonEvent).appId)
    }
}
