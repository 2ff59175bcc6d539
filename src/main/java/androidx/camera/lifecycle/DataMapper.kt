package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.netease.nimlib.d.c.i.k
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.gift.GetNotPlayedGiftAnimationEvent
import com.obvovik.app.event.user.UnreadMessageJsonEvent
import com.obvovik.app.feature.serverpush.event.LanlingCommonDialogPush
import com.obvovik.base.model.User
import app.entity.MessageEntity
import eventstore.EventStore
import functions.PairFunction
import functions.SingleFunction
import mapping.Mapper
import message.AppMessage as ChatMessage

/**
 * Shared mapping callbacks; [kind] selects what the single-argument [map] does.
 */
class DataMapper(@JvmField val kind: Int) :
        Mapper, EventStore.StoreFunction, e.a,
        SingleFunction, JsonData.Parser, PairFunction {
    override fun apply(o: Any?, o1: Any?): Any? {
        return GetNotPlayedGiftAnimationEvent.fromJsonItem(o as JsonData, o1 as Int?)
    }

    override fun transform(packet: Any?): Any? {
        return k.parsePacket(packet as c)
    }

    /**
     * Kinds 2, 3, 4 and 7 share the else branch and wrap a MessageEntity in a ChatMessage.
     */
    override fun map(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val cameraX = input as CameraX
                // Reuses the app-wide provider instance and attaches the given CameraX to it, so
                // every call rebinds that single provider.
                val provider = ProcessCameraProvider.sAppInstance
                provider.mCameraX = cameraX
                provider
            }
            1 -> {
                val throwable = input as Throwable
                // Never returns; any input throwable is rethrown wrapped as a lock-acquire
                // timeout.
                throw SynchronizationException("Timed out while trying to acquire the lock.", throwable)
            }
            // Missing JSON keys are read with optString, so absent fields do not throw.
            5 -> {
                val jsonData = input as JsonData
                LanlingCommonDialogPush.PayloadItem(
                        jsonData.optString("itemImgUrl"),
                        jsonData.optString("itemDesc"),
                        jsonData.optString("itemRoute")
                )
            }
            6 -> User.fromJson(input as JsonData)
            else -> ChatMessage(input as MessageEntity)
        }
    }

    override fun parse(jsonObject: JsonData): Any? {
        return UnreadMessageJsonEvent.fromJson(jsonObject)
    }

    companion object {
        /**
         * Shared instances per kind; each is stateless apart from kind, so reuse across callers
         * holds no per-call state.
         */
        @JvmField
        val RAW_MAPPER_7: DataMapper = DataMapper(7)
        @JvmField
        val USER_MAPPER: DataMapper = DataMapper(6)
        @JvmField
        val PAYLOAD_ITEM_MAPPER: DataMapper = DataMapper(5)
        @JvmField
        val RAW_MAPPER_4: DataMapper = DataMapper(4)
        @JvmField
        val RAW_MAPPER_2: DataMapper = DataMapper(2)
        @JvmField
        val RAW_MAPPER_3: DataMapper = DataMapper(3)
        @JvmField
        val TIMEOUT_MAPPER: DataMapper = DataMapper(1)
        @JvmField
        val CAMERA_X_MAPPER: DataMapper = DataMapper(0)
    }
}
