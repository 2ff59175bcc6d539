package app.chat.ban

import app.im.request2.MessageRequest
import app.upload.callback.UploadCallback

class FirstPictureListener(val message: MessageRequest,
                           val uploader: ChatMediaUploader) : UploadCallback() {

    /**
     * Runs only after the video itself has uploaded, so reaching here means both files are on the
     * server and the message can move on.
     */
    override fun onSuccess(url: String) {
        message.pendingMessage.payload.putAttr("first_picture", url)
        uploader.setUploadStatus(true, message)
    }

    /**
     * An upload failure here marks the message as failed, so the message does not advance.
     */
    override fun onError(e: Exception) {
        uploader.setUploadStatus(false, message)
    }

}
