/*
 * Chat item for a user's text message, reporting view type 500.
 */
package chat.message

import app.chat.message2.VoiceMatchMessageBase
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider

class UserTextMessage(jsonData: JsonData) : VoiceMatchMessageBase(jsonData) {
    /**
     * Resolves the sender by "senderUid" during construction, before text is read.
     */
    init {
        UserInfoDataProvider.ensureAndGetUser(jsonData.optString("senderUid"))
    }

    val text: String = jsonData.optString("text")
    override fun getViewType(): Int {
        return 500
    }
}
