/*
 * Converts one input object into a domain value, with the conversion fixed by the kind chosen at
 * construction. For kinds 5 and 6, JSON data becomes a dialog payload item or a user. Any other
 * kind treats the input as a message entity. The companion holds shared instances for reuse.
 */
package androidx.camera.lifecycle

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.LanlingCommonDialogPush
import com.obvovik.base.model.User
import app.entity.MessageEntity
import message.AppMessage

/**
 * Shared mapping callbacks; [kind] selects what the single-argument [map] does.
 */
class DataMapper(@JvmField val kind: Int) {

    /**
     * Every kind but 5 and 6 takes the else branch and wraps a MessageEntity in a AppMessage.
     */
    fun map(input: Any?): Any? {
        return when (kind) {
            5 -> {
                val jsonData = input as JsonData
                // The three fields are read with optString, so missing keys produce default
                // strings instead of throwing.
                LanlingCommonDialogPush.PayloadItem(
                        jsonData.optString("itemImgUrl"),
                        jsonData.optString("itemDesc"),
                        jsonData.optString("itemRoute")
                )
            }
            6 -> User.fromJson(input as JsonData)
            else -> AppMessage(input as MessageEntity)
        }
    }

    /**
     * Kinds 2, 3, 4 and 7 all fall through to the message branch, so these four instances behave
     * identically.
     */
    companion object {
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
