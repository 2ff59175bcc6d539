/*
 * Wraps a JSON response and parses the whole payload into one list item, RiskControlData, when the
 * event is built. The item reads its url, flags and text fields from that JSON and then builds
 * image-loading parameters from the url, so url must be read before the builder runs.
 */
package com.obvovik.app.event.register

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.heyo.R
import app.diff.ListItem
import app.avatar.drawee.ImageLoadParam

class RiskControlEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val riskControlData: RiskControlData = RiskControlData(jsonData)

    class RiskControlData(jsonData: JsonData) : ListItem {
        var url: String
        // These three fields are not read from JSON; reviewing and isPending start false and
        // position starts at 0 until a caller sets them.
        var reviewing = false
        val imageLoadParam: ImageLoadParam?
        var isPending = false
        var position = 0
        val primary: Boolean
        val secondary: Boolean
        val originHash: String = jsonData.optString("originHash")
        val message: String = jsonData.optString("message")
        val toast: String = jsonData.optString("toast")

        override fun getViewType(): Int {
            return 0
        }

        init {
            url = jsonData.optString("url")
            // Both flags fall back to true when the key is absent from the JSON.
            primary = jsonData.optBoolean("primary", true)
            secondary = jsonData.optBoolean("secondary", true)
            // Built once from the url read above, so later changes to url do not update
            // imageLoadParam.
            val imageLoadPrams = ImageLoadParam.Builder().setUrl(url)
            imageLoadPrams.placeholderRes = R.drawable.album_default_ic
            imageLoadPrams.setWidth(109)
            imageLoadPrams.setCornerRadius(16f)
            imageLoadParam = imageLoadPrams.build()
        }
    }
}
