/*
 * Serves several callback interfaces from one class, choosing behaviour by the integer kind fixed
 * at construction. The cursor and JSON methods branch on kind, while then and transform ignore it.
 * The companion object holds shared instances for kinds 0 through 6, so a caller picks behaviour
 * by picking an instance. Each method casts its untyped input to the one type it expects.
 */
package app.transport

import android.database.Cursor
import app.functions.Transform
import app.item.JsonItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.session.w
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.feature.serverpush.event.GuideActivityStartPush

class DurationFormatter(@JvmField val kind: Int) :
        EventStore.Mapper, SuccessContinuation<Any?, Any?>, e.a, Transform,
        JsonData.ObjectConverter {
    /**
     * Kind 0 reads a cursor and kind 3 builds a hot item; every other kind (1, 2, 4, 5 or 6 among
     * the shared instances) builds a title label. An input of the wrong type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val cursor = input as Cursor
                // Only the first column of the first row is read, and an empty cursor yields 0L
                // instead of null.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            3 -> {
                return FeedbackQuestionListEvent.createHotItem(input as JsonData)
            }

            else -> {
                return BaseUserInfoEvent.createTitleLabel(input as JsonData)
            }
        }
    }

    /**
     * Kind 5 builds a GuidePrivilege and any other kind builds a JsonItem; a null argument throws
     * through !!.
     */
    override fun convert(data: JsonData?): Any {
        return when (kind) {
            5 -> GuideActivityStartPush.GuidePrivilege(data!!)
            else -> JsonItem(data!!)
        }
    }

    /**
     * The kind is ignored here, and the container is handed straight to
     * FirebaseRemoteConfig.defaultsSet.
     */
    override fun then(config: Any?): Task<Any?> {
        return FirebaseRemoteConfig.defaultsSet(config as ConfigContainer)
    }

    override fun transform(input: Any?): Any {
        return w.a(input as c)
    }

    /**
     * One shared instance per kind value, 0 through 6.
     */
    companion object {
        @JvmField val FIRST: DurationFormatter = DurationFormatter(0)
        @JvmField val SECOND: DurationFormatter = DurationFormatter(1)
        @JvmField val THIRD: DurationFormatter = DurationFormatter(2)
        @JvmField val FOURTH: DurationFormatter = DurationFormatter(3)
        @JvmField val FIFTH: DurationFormatter = DurationFormatter(4)
        @JvmField val SIXTH: DurationFormatter = DurationFormatter(5)
        @JvmField val SEVENTH: DurationFormatter = DurationFormatter(6)
    }
}
