package app.chat.message5

import android.text.TextUtils
import app.chat.message.ContentMessage
import app.chat.message6.ImageSizeUtils
import imageurl.ImageSize
import message.AppMessage

/**
 * A sent video row (view type 1011, shown by app.chat.send.SendVideoHolder; long press deletes
 * it). caption is the video url, mediaId its duration in seconds, firstPicture the cover, and
 * imageUrl / thumbnailUrl the cover's thumbnail width and height. The received counterpart is
 * PictureMessage (1012).
 */
class CommentItem(message: AppMessage) : ContentMessage(message) {
    val caption: String
    val mediaId: Int
    val firstPicture: String?
    val imageUrl: Int
    val thumbnailUrl: Int

    init {
        // The local cover (set while the upload runs) is preferred over the uploaded one.
        val local = attrs.optString("local_first_picture")
        firstPicture = if (!TextUtils.isEmpty(local)) local else attrs.optString("first_picture").ifEmpty { null }
        val url = message.payload.url
        caption = if (url.isNullOrEmpty()) "" else url
        mediaId = message.payload.duration
        val size = ImageSize(firstPicture)
        imageUrl = ImageSizeUtils.getThumbWidth(size)
        thumbnailUrl = ImageSizeUtils.getThumbHeight(size)
    }

    override fun getMessageType(): Int {
        return 1011
    }
}
