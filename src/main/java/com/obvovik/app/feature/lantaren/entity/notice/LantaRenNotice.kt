/*
 * Wraps one JSON notice object as NoticeData. It reads four string fields once at construction and
 * returns them through the id, bgUrl, text and textColor overrides.
 */
package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import app.notice.NoticeData
import com.srain.cube.request.JsonData

@Keep
class LantaRenNotice(jsonData: JsonData) : NoticeData() {

    val resourceId: String = jsonData.optString("resourceId")
    val resourceUrl: String = jsonData.optString("resourceUrl")
    val defaultText: String = jsonData.optString("defaultText")
    val textColor: String = jsonData.optString("textColor")

    override fun toString(): String {
        // Prepends the NoticeData string form so inherited state is printed alongside the four
        // fields read from JSON.
        return super.toString() + "LantaRenNotice(resourceId='$resourceId', resourceUrl='$resourceUrl', defaultText='$defaultText', textColor='$textColor')"
    }

    override fun id(): String {
        return resourceId
    }

    override fun bgUrl(): String {
        return resourceUrl
    }

    override fun text(): String {
        return defaultText
    }

    override fun textColor(): String {
        return textColor
    }

}
