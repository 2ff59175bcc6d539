/*
 * Wraps a target object, an optional second value and an integer code in one Runnable, so that
 * each deferred action can be posted without a class of its own. When run, each branch casts
 * payload and extra to the types that branch expects, and a wrong type throws ClassCastException.
 * Code 2 frees textures, and code 3 starts an in-chat onboarding step and stops the controller's
 * countdown. Code 4 stores card JSON on a saved message, then writes it back and refreshes the
 * list. Any other code looks up a message and inserts it into an activity's list.
 */
package app.dispatch

import android.view.View
import com.srain.cube.request.JsonData
import com.ss.bytertc.engine.utils.TextureHelper
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingInChatStarter
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.base.AppDatabase
import dbtask.DbTasks
import androidx.room.internal.MessageDaoImpl
import app.threadmonitor.TaskExecutor
import message.AppMessage

/**
 * Runs one of several deferred actions on [payload] and [extra], selected by [opcode].
 */
class ArgTaskRunnable(
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val opcode: Int
) : Runnable {
    override fun run() {
        when (opcode) {
            // Extra is cast to a nullable IntArray, so a null extra is passed on as null.
            2 -> TextureHelper.deleteTextures(
                payload as TextureHelper, extra as IntArray?
            )
            3 -> {
                val onboardingInChatStarter = OnboardingInChatStarter(
                    OnboardingPhase.CHAT_DEEP_RELATIONSHIP_GIFT
                )
                val uid =
                    (payload as ChatViewController).chatUserInfo?.user?.uid
                // The uid is null when the controller has no chatUserInfo or no user, and the
                // starter then gets null.
                onboardingInChatStarter.uid = uid
                val view = extra as View
                onboardingInChatStarter.setView(view)
                // The cast above has already smart-cast payload, so the countdown flag is cleared
                // only after the starter has its uid and view.
                payload.isCountDownRunning = false
            }
            4 -> {
                val messageId = payload as String
                val cardJsonData = extra as JsonData
                val message = AppDatabase.getInstance().messageDao().getMessageById(messageId)?.let { AppMessage(it) }
                // An unknown message id leaves both the database and the list untouched.
                if (message != null) {
                    val newMessage = message.payload
                    // A message with no payload skips this attribute but is still saved and still
                    // updated in the list.
                    newMessage?.putAttr(
                        "cardMessage",
                        cardJsonData
                    )
                    // The whole message entity is written, not just the changed attribute.
                    DbTasks.execute { db -> db.messageDao().insertMessage(message.toEntity()) }
                    MessageListData.instance
                        .updateMessage(message)
                }
            }
            else -> {
                val activity = payload as UserLockPayActivity
                val event = extra as ShowMessageNotificationEvent
                var messageRecord: Any? = null
                try {
                    // A failure here is only logged, and messageRecord stays at its initial null.
                    messageRecord = (AppDatabase.getInstance().messageDao() as MessageDaoImpl)
                        .getMessageById(
                            event.messageId
                        )
                } catch (e: Throwable) {
                    AppLogger.error(
                        "call error",
                        e,
                        "error"
                    )
                }
                // Inserting at currentIndex moves the later entries back by one place.
                activity.messageList.add(
                    activity.currentIndex,
                    messageRecord!!
                )
                // Shows the inserted record now (the banner reads messageList at currentIndex).
                TaskExecutor.post { activity.startIntervalView(0, activity.messageList) }
            }
        }
    }
}
