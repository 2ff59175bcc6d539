/*
 * Builds a picture chat message (type id 1012) from an AppMessage, choosing which picture to show
 * from its attributes and taking the url and sizes from the payload.
 */
package app.chat.message

import android.text.TextUtils
import app.chat.message6.ImageSizeUtils
import message.AppMessage
import validation.UrlValidator
import imageurl.ImageSize

class PictureMessage(message: AppMessage) : ContentMessage(message) {

    var picture: String? = null
    val pictureWidth: Int
    val pictureUrl: String
    val pictureHeight: Int
    val pictureType: Int

    override fun getMessageType(): Int {
        return 1012
    }

    init {
        val attrs = attrs
        // The local picture is used only if it is non-empty and UrlValidator.clMatch accepts it;
        // otherwise first_picture is used, and an empty value is stored as null.
        var picture = attrs.optString("local_first_picture")
        if (!TextUtils.isEmpty(picture) && UrlValidator.clMatch(picture)) {
            this.picture = picture
        } else {
            picture = attrs.optString("first_picture")
            this.picture = if (TextUtils.isEmpty(picture)) null else picture
        }

        this.pictureWidth = message.payload.duration
        val url = message.payload.url
        this.pictureUrl = if (url.isNullOrEmpty()) {
            ""
        } else {
            url
        }

        val imageSize = ImageSize(this.picture)
        this.pictureHeight = ImageSizeUtils.getThumbWidth(imageSize)
        this.pictureType = ImageSizeUtils.getThumbHeight(imageSize)
    }
}
