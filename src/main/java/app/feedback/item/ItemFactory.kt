/*
 * Picks the concrete item for a JSON message by its type string and by whether it is from the
 * official side. Types other than text and image become UnknownFeedbackItem.
 */
package app.feedback.item

import com.srain.cube.request.JsonData

object ItemFactory {

    fun create(jsonData: JsonData): FeedbackMessageItem {
        val isFromOfficial = jsonData.optBoolean("isFromOfficial")
        return when (jsonData.optString("type")) {
            "text" -> if (isFromOfficial) NoticeItem(jsonData) else TextMessageItem(jsonData)
            "image" -> if (isFromOfficial) ImageItem(jsonData) else RichImageItem(jsonData)
            else -> UnknownFeedbackItem(jsonData)
        }
    }

}
