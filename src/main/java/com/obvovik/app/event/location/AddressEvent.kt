/*
 * Event that reads province, city and county from a JsonData response once, in init.
 */
package com.obvovik.app.event.location

import app.util.StringUtils
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class AddressEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val province: String
    val city: String
    val county: String

    init {
        province = jsonData.optString("province")
        city = jsonData.optString("city")
        county = jsonData.optString("county")
    }

    /**
     * Recomputed on each read; false whenever StringUtils.hasEmpty reports any of the three parts
     * empty.
     */
    val isValidLocation: Boolean
        get() = !StringUtils.hasEmpty(province, city, county)
}
