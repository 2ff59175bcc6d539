/*
 * Wraps the JSON response of a party room avatar upload and adds no fields.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class PartyRoomAvatarUploadEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData)
