/*
 * Handles the result of a video upload. On success it stores the video URL and starts a second
 * upload of the local first-frame picture, which leaves the final status to FirstPictureListener.
 */
package app.chat.ban

import app.im.request2.MessageRequest
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.utils.upload.AliOSSUploadManager
import com.obvovik.base.utils.upload.UploadParam
import app.upload.callback.UploadCallback

class ImageUploadListener(val message: MessageRequest,
                          val uploader: ChatMediaUploader) : UploadCallback() {
    override fun onSuccess(url: String) {
        message.pendingMessage.payload.url = url
        // 视频上传完成后再上传首帧图片
        val mediaImg = message.pendingMessage.payload.attrsCopy.optString("local_first_picture")
        val chatId = message.chatId
        val firstPictureListener = FirstPictureListener(message, uploader)
        val param = UploadParam(mediaImg, UploadCategory.IM, "IMAGE", chatId, 2)
        AliOSSUploadManager.requestUploadInfo(param, firstPictureListener)
    }

    /**
     * A failed video upload ends the chain here, so no picture upload is attempted.
     */
    override fun onError(e: Exception) {
        uploader.setUploadStatus(false, message)
    }
}
