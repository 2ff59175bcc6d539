/*
 * Reads six display strings from JsonData once, at construction: title, content, button text, two
 * icon values and a url. None of them can be reassigned afterward.
 */
package com.obvovik.app.feature.alvorix.entity

import com.srain.cube.request.JsonData
import java.io.Serializable

class ReceptionistInfo(jsonData: JsonData) : Serializable {
    val title: String = jsonData.optString("title")
    val content: String = jsonData.optString("content")
    val buttonDesc: String = jsonData.optString("buttonDesc")
    val topIcon: String = jsonData.optString("topIcon")
    val icon: String = jsonData.optString("icon")
    val url: String = jsonData.optString("url")

}
