/*
 * Sends a location-database query for a coordinate pair, with the response delivered as an
 * AddressEvent tied to requestTag. In debug builds, developer settings can replace the coordinates
 * before the query is built.
 */
@file:JvmName("AddressRequester")

package app.location.address

import account.AccountState
import app.config2.ApiUrls
import com.obvovik.app.event.location.AddressEvent
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.base.net.request.JsonEventRequest

fun requestAddress(requestTag: Any, longitude: Double, latitude: Double) {
    // Coordinates travel as Double.toString text, so 116.4 is sent as "116.4".
    var lon = longitude.toString()
    var lat = latitude.toString()
    // Developer settings may replace the reported coordinates
    if (AccountState.isDebugBuild() &&
        DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_LOCATION", false)
    ) {
        lon = DevelopHelper.getString2("KEY_LOCATION_LONGITUDE").toString()
        lat = DevelopHelper.getString2("KEY_LOCATION_LATITUDE").toString()
    }
    val request = JsonEventRequest<AddressEvent>(requestTag, AddressEvent::class.java)
    val requestData = request.requestData
    requestData.setRequestUrl(ApiUrls.getLocationDbUrl)
    // Query keys are "lon" then "lat", each taking its string as built above.
    requestData.addQueryData("lon", lon)
    requestData.addQueryData("lat", lat)
    request.enqueue()
}
