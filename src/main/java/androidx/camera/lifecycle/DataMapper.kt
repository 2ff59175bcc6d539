package androidx.camera.lifecycle

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.LanlingCommonDialogPush
import com.obvovik.base.model.User
import app.entity.MessageEntity
import message.AppMessage as ChatMessage

/**
 * Shared mapping callbacks; [kind] selects what the single-argument [map] does.
 *
 * The R8 group also held library lambdas and callbacks under phantom interfaces: CameraX's
 * provider lookup (kind 0) and datatransport's lock timeout (kind 1) over their private members,
 * the NIM SDK's packet parser (com.netease.nimlib.t.e.a), and two JSON parsers
 * (GetNotPlayedGiftAnimationEvent.fromJsonItem, UnreadMessageJsonEvent) that no class in the tree
 * holds; the served libraries run their own copies and nothing in the tree calls the others.
 */
class DataMapper(@JvmField val kind: Int) {

    /**
     * Kinds 2, 3, 4 and 7 share the else branch and wrap a MessageEntity in a ChatMessage.
     */
    fun map(input: Any?): Any? {
        return when (kind) {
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
    }
}
