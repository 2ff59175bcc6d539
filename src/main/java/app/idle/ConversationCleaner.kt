/*
 * Idle handler that deletes stale conversations, skipping the pass when the valid user's MMKV
 * already stores today's formatted server date. Age limits in days come from default MMKV, one for
 * conversations that ConversationListData.shouldShow accepts and another for the rest. Matches are
 * deleted on TaskExecutor, counts are tracked, and then today's date is stored.
 */
package app.idle

import android.os.MessageQueue
import app.message.query2.ConversationManager
import app.entity.Conversation
import session.SessionStart
import app.threadmonitor.TaskExecutor
import app.audio.createEvent
import app.audio.addParam
import app.support.UserSession
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.DayFormats
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.conversation.data.ConversationListData
import java.util.Date

object ConversationCleaner : MessageQueue.IdleHandler {

	// Cleans old conversations at most once per day, tracked per user.
	override fun queueIdle(): Boolean {
		val currentDate = SessionStart.current.serverCurrentTime.toLong()
		val nowDate = DayFormats.newDayFormat().format(Date(currentDate))
		val mmkv =
		  if (UserSession.instance.isTokenValid) {
			  MMKV.mmkvWithID(UserSession.instance.uid)
		  } else {
			  null
		  }
		// With no valid token the store is null and lastCleanTime stays null, so the pass runs
		// every time and no date is saved.
		val lastCleanTime = mmkv?.getString(LAST_CLEAN_TIME, "")
		val needClean = nowDate != lastCleanTime
		AppLog.d(TAG, "nowDate: $nowDate \n lastCleanTime: $lastCleanTime\nneedClean $needClean")
		if (nowDate != lastCleanTime || lastCleanTime != null && lastCleanTime.isEmpty()) {
			val noDepthRelationCleanTime =
			  MMKV.defaultMMKV()!!.getFloat(NO_DEPTH_RELATION_CLEAR_CONVERSATION_TIME, 15f)
			val depthRelationCleanTime =
			  MMKV.defaultMMKV()!!.getFloat(DEPTH_RELATION_CLEAR_CONVERSATION_TIME, 60f)
			val conversationList = ConversationListData.instance
			// Seconds in a day: the 15-day default becomes 15 * 86400 = 1,296,000, and the filter
			// multiplies by 1000 to compare in milliseconds.
			val pre = 24 * 60 * 60
			val unDepthRelationCleanTimeMills: Float =
			  noDepthRelationCleanTime * pre
			val depthRelationCleanTimeMills: Float = depthRelationCleanTime * pre
			val entities: MutableList<Conversation> = ConversationManager.instance.buildDisplayConversationList()
			AppLog.d(TAG, "entities.size " + entities.size)
			// Filters a copy of the built list, so the asynchronous deletions below work on a
			// fixed selection.
			val needClean =
			  entities
				.toList()
				.filter {
					// Conversations that shouldShow accepts get the longer limit (default 60
					// days), and the others get the shorter one (default 15 days).
					if (conversationList.shouldShow(it)) {
						val currentTime = SessionStart.current.serverDate.time
						val lastUpdateTime = it.lastUpdateTime
						AppLog.d(
						  TAG,
						  "currentTime: $currentTime \n lastUpdateTime: ${lastUpdateTime}currentTime - it.lastUpdateTime: ${currentTime - lastUpdateTime}\nnoDepthRelationCleanTime $unDepthRelationCleanTimeMills",
						)
						currentTime - lastUpdateTime >= 1000 * depthRelationCleanTimeMills
					} else {
						val currentTime = SessionStart.current.serverDate.time
						val lastUpdateTime = it.lastUpdateTime
						AppLog.d(
						  TAG,
						  "depthRelation currentTime: $currentTime \n lastUpdateTime: ${lastUpdateTime}currentTime - it.lastUpdateTime: ${currentTime - lastUpdateTime}\nnoDepthRelationCleanTime $unDepthRelationCleanTimeMills",
						)
						currentTime - lastUpdateTime >= 1000 * unDepthRelationCleanTimeMills
					}
				}
				.toMutableList()
			AppLog.d(TAG, "clean conversations size: ${needClean.size}")
			// Deletes the outdated conversations off the calling thread.
			TaskExecutor.execute {
				// The deletions may still be running after this handler returns, so the tracked
				// counts and the stored date do not wait for them to finish.
				needClean.forEach { ConversationManager.instance.deleteConversation(it.chatId) }
			}
			val trackBundle = createEvent(TAG)
			trackBundle.addParam("totalSize", entities.size)
			trackBundle.addParam("needCleanSize", needClean.size)
			trackBundle.track()
			val userMmkv =
			  if (UserSession.instance.isTokenValid) {
				  MMKV.mmkvWithID(UserSession.instance.uid)
			  } else {
				  null
			  }
			userMmkv?.putString(LAST_CLEAN_TIME, nowDate)
		}
		// False tells the MessageQueue to drop this handler, so each registration runs one pass.
		return false
	}

	/**
	 * Also used as the name of the tracked event.
	 */
	const val TAG: String = "clearConversation"

	private const val LAST_CLEAN_TIME = "key_clean_conversation_time"

	private const val NO_DEPTH_RELATION_CLEAR_CONVERSATION_TIME =
	  "key_no_relation_clean_conversation_time"

	private const val DEPTH_RELATION_CLEAR_CONVERSATION_TIME =
	  "key_has_relation_clean_conversation_time"
}
