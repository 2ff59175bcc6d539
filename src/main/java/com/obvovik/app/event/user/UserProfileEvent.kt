/*
 * Wraps a JSON response into a UserProfile built from the whole payload, keeping the request tag.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.voice.UserProfile

class UserProfileEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val profile = UserProfile(jsonData)

}
