/*
 * Acts as the upload stage for outgoing chat messages. dispatch picks an upload by the payload
 * type code, and the upload callback writes the remote URL into the payload. setUploadStatus then
 * records the outcome and passes the message to StatusEvolver. Video goes through
 * ImageUploadListener and then FirstPictureListener, which both report back through
 * setUploadStatus on this instance.
 */
package app.chat.ban

import android.text.TextUtils
import app.im.dispatch.StatusEvolver
import app.im.dispatch.StatusHandler
import app.im.request2.MessageRequest
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.utils.upload.AliOSSUploadManager
import com.obvovik.base.utils.upload.UploadParam
import app.upload.callback.UploadCallback

class ChatMediaUploader : StatusHandler {

    fun hasText(text: String?): Boolean {
        return !TextUtils.isEmpty(text)
    }

    /**
     * Success stores status 3 and failure stores 11, and the status is written before
     * evolveToNextStatus is called.
     */
    fun setUploadStatus(uploadSuccess: Boolean, message: MessageRequest) {
        if(uploadSuccess) {
            message.pendingMessage.status = 3
        } else { // 上传失败
            message.pendingMessage.status = 11
        }
        StatusEvolver.evolveToNextStatus(message)
    }

    /**
     * 上传媒体文件
     */
    fun uploadMedia(message: MessageRequest, bizType: String) {
        // A payload that already holds a URL skips the upload and is reported as a success.
        if(hasText(message.pendingMessage.payload.url)) { // 恢复上传，上传过
            setUploadStatus(true, message)
            return
        } // 失败重试，未上传过
        val filePath = message.pendingMessage.payload.filePath
        val bizId = message.chatId
        val listener = object : UploadCallback() {
            override fun onSuccess(url: String) {
                message.pendingMessage.payload.url = url
                // A blank URL delivered through onSuccess still counts as a failure.
                setUploadStatus(hasText(url), message)
            }

            override fun onError(exception: Exception) {
                setUploadStatus(false, message)
            }
        }
        // The !! throws if the payload has no local file path.
        val param = UploadParam(filePath!!, UploadCategory.IM, bizType, bizId, 1)
        AliOSSUploadManager.requestUploadInfo(param, listener)
    }

    override fun dispatch(message: MessageRequest) {
        val imMessage = message.pendingMessage.payload
        // Types 1001 and 1007 both upload as IMAGE, while 1005 is handled inline because video
        // needs a second upload for its first picture.
        when(imMessage.type) {
            1001 -> {
                uploadMedia(message, "IMAGE")
            }
            1002 -> { // 音频
                uploadMedia(message, "AUDIO")
            }
            1005 -> { // 视频
                if (hasText(imMessage.url)) { // 恢复上传，上传过
                    setUploadStatus(true, message)
                    return
                }
                // 失败重试或第一次上传
                val filePath = message.pendingMessage.payload.filePath
                val bizId = message.chatId
                // 先上传视频
                val uploadListener = ImageUploadListener(message, this@ChatMediaUploader)
                val param = UploadParam(filePath!!, UploadCategory.IM, "VIDEO", bizId, 2)
                AliOSSUploadManager.requestUploadInfo(param, uploadListener)
            }
            1007 -> {
                uploadMedia(message, "IMAGE")
            }
            else -> {
                // Any other type has nothing to upload and advances as a success.
                setUploadStatus(true, message)
            }
        }
    }
}
