/*
 * Holds a challenge activity push's duration and point addition, read from JSON fields.
 */
package com.obvovik.app.feature.videocall.model.challenge

import com.srain.cube.request.JsonData
import java.io.Serializable

class ActivityPushModel(jsonData: JsonData) : Serializable{
    val duration = jsonData.optInt("duration")
    val pointAddition = jsonData.optInt("pointAddition")
}
