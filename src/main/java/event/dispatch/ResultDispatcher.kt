/*
 * Implements several callback interfaces in one class, where the index field chooses what apply_2
 * and onCompleted do, while accept and transform behave the same for every index. The companion
 * object holds preset instances for indexes 0 through 10, and since the index is the only state,
 * each instance can be shared.
 */
package event.dispatch

import app.chat.cleanup.SdkInitGuard
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.entity.MessageEntity
import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import message.AppMessage as ChatMessage
import app.message.MessageCollector
import app.session.SessionKey
import app.session.SessionMessage
import app.user.profile.UserProfileItem
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.conversation.InterestedYouListEvent
import com.obvovik.app.event.room.RoomTagsEvent

// Shared callback implementation; the behavior of each method is selected by index.
class ResultDispatcher(@JvmField val index: Int) : AppMessage, FeatureManager.Callback, e.a, ApplyFunction<Any?, Any?>, Consumer<Any?> {

    companion object {
        @JvmField
        val FACTORY_0 = ResultDispatcher(0)

        @JvmField
        val FACTORY_1 = ResultDispatcher(1)

        @JvmField
        val FACTORY_2 = ResultDispatcher(2)

        @JvmField
        val FACTORY_3 = ResultDispatcher(3)

        @JvmField
        val FACTORY_4 = ResultDispatcher(4)

        @JvmField
        val FACTORY_5 = ResultDispatcher(5)

        @JvmField
        val FACTORY_6 = ResultDispatcher(6)

        @JvmField
        val FACTORY_7 = ResultDispatcher(7)

        @JvmField
        val FACTORY_8 = ResultDispatcher(8)

        @JvmField
        val FACTORY_9 = ResultDispatcher(9)

        @JvmField
        val FACTORY_10 = ResultDispatcher(10)

    }

    /**
     * Casts obj to the type its index expects and converts it, so a mismatched argument throws
     * ClassCastException. Indexes 4, 5, 7, 8 and 9 have their own cases; any other index, such as
     * 0 or 10, wraps a MessageEntity in a ChatMessage.
     */
    override fun apply_2(obj: Any?): Any? {
        return when (index) {
            4 ->
                InterestedYouListEvent.createInterestInfo(obj as JsonData)
            5 ->
                RoomTagsEvent.parseRoomTag(obj as JsonData)
            7 ->
                UserProfileItem(obj as JsonData)
            // attach runs before build, so build sees whatever the message added to the collector.
            8 -> {
                val message = obj as SessionMessage
                val collector = MessageCollector<Any?>()
                message.attach(collector)
                collector.build()
            }
            9 ->
                (obj as SessionKey).key
            else ->
                ChatMessage(obj as MessageEntity)
        }
    }

    /**
     * Index 1 hands the flag to FacebookSdk; every other index acts only when isMain is true and
     * otherwise does nothing.
     */
    override fun onCompleted(isMain: Boolean) {
        when (index) {
            1 ->
                FacebookSdk.ᬙᬕᬘᬕᬘᬘ(isMain)
            else ->
                if (isMain) {
                    // Enable the guard and run its initialization unless crash protection has disabled it
                    if (!CrashShieldHandler.isObjectCrashing(SdkInitGuard::class.java)) {
                        // A throwable from set or initialize goes to CrashShieldHandler instead of
                        // reaching the caller.
                        try {
                            SdkInitGuard.enabled.set(true)
                            SdkInitGuard.initialize()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, SdkInitGuard::class.java)
                        }
                    }
                }
        }
    }

    /**
     * A value that is not a Throwable throws ClassCastException before anything is printed.
     */
    override fun accept(thr: Any?) {
        (thr as Throwable).printStackTrace()
    }

    /**
     * This works the same for every index: obj must be a c, which
     * SessionMsgDeleteOption.fromProperty converts.
     */
    override fun transform(obj: Any?): Any? {
        return SessionMsgDeleteOption.fromProperty(obj as c)
    }
}
