/*
 * Wraps a sign-in JSON response as an event, exposing a per-day map, a list of treasure days and
 * two day counts.
 */
package com.obvovik.app.events.user.signin

import androidx.annotation.Keep
import app.click.toList
import app.click.toMap
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class GalriDexJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Both collections are converted and cast once, when the event is built; the two counts below
     * are re-read from jsonData on every access.
     */
    val signInDayMap: Map<String, List<String>> =
        jsonData.optJson("signInDayMap").optMapOrNew().toMap() as Map<String, List<String>>

    val treasureDays: List<Int> =
        jsonData.optJson("treasureDays").optArrayOrNew().toList() as List<Int>

    val nextLevelSignInDays: Int
        get() = jsonData.optInt("nextLevelSignInDays")

    val thisMonthSignInDays: Int
        get() = jsonData.optInt("thisMonthSignInDays")
}
