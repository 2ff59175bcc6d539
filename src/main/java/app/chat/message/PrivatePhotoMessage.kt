/*
 * Turns a photo payload into a thumbnail load request sized from its URL, flags private photos
 * through the actionConfig attribute, and reads reward info; the view type is 1004 for every
 * sender.
 */
package app.chat.message

import app.avatar.drawee.ImageLoadParam
import message.AppMessage
import imageurl.ImageSize
import com.facebook.imagepipeline.common.ResizeOptions
import app.chat.message6.ImageSizeUtils
import app.chat.message6.RewardInfo

class PrivatePhotoMessage(message: AppMessage) : ContentMessage(message) {

    val url: String
    val width: Int
    val height: Int
    val privatePhoto: Boolean
    val image: ImageLoadParam
    val rewardInfo: RewardInfo

    init {
        val m = message.payload
        url = m.url

        val size = ImageSize(url)
        width = ImageSizeUtils.getThumbWidth(size)
        height = ImageSizeUtils.getThumbHeight(size)

        // Attributes here come from a fresh copy of the payload's attrs, which shadows the
        // inherited attrs property for the rest of this block.
        val attrs = message.payload.getAttrsCopy()
        privatePhoto = attrs.optJson("actionConfig")
            .optString("key") == "privatePhoto"

        val imageLoadParamBuilder = ImageLoadParam.Builder()
        imageLoadParamBuilder.width = width
        imageLoadParamBuilder.height = height
        imageLoadParamBuilder.cornerRadius(8F)
        // Only private photos get the fixed resize option; other photos load at the thumbnail
        // width and height.
        if (privatePhoto) {
            imageLoadParamBuilder.size = ResizeOptions(6, 12)
        }
        image = imageLoadParamBuilder.load(url)
            .build()

        rewardInfo = RewardInfo(attrs.optJson("rewardInfo"))
    }

    override fun getMessageType(): Int {
        return 1004
    }

}
