/*
 * Reads voice URL, duration and verification status from a JSON payload.
 */
package app.voice

import com.srain.cube.request.JsonData

class VoiceModel(jsonData: JsonData) {

    init {
        val voiceUrl = jsonData.optString("voiceUrl")
        val voiceDuration = jsonData.optInt("voiceDuration")
        val verifyStatus = jsonData.optString("verifyStatus")
    }


}
