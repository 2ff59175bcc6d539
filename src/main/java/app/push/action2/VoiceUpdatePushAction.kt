/*
 * Parses the "voice" object into a VoiceModel and broadcasts it in a UserVoiceUpdateEvent.
 */
package app.push.action2

import app.push.PushAction
import app.voice.VoiceModel
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.UserVoiceUpdateEvent

class VoiceUpdatePushAction(jsonData: JsonData) : PushAction(jsonData) {

    private val json: JsonData = jsonData

    override fun takeAction() {
        // Completion is signalled before the voice data is parsed or posted.
        setComplete()
        val data = json.optJson("voice")
        val checker = VoiceModel(data)
        UserVoiceUpdateEvent(checker).post()
    }
}
