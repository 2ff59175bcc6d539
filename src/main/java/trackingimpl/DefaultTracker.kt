package trackingimpl

import app.config2.ApiUrls
import callback.TokenListener
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest

/**
 * The push tracker AppInitializer installs as VoiceCallRequestLogger.tracker: it hands each new FCM
 * registration token to the server, and reports the state of each FCM message by its message id
 * ("0" arrived, "10000" arrived with notifications on, "10010" opened from the notification).
 */
class DefaultTracker : TokenListener {

    override fun onNewToken(token: String) {
        JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.fcmSetRegistrationTokenUrl)
            requestData.addPostData("registrationToken", token)
        }.enqueue()
    }

    override fun onCredentialChange(namespace: String, key: String) {
        JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.fcmCallbackProcessUrl)
            requestData.addPostData("messageId", namespace)
            requestData.addPostData("status", key)
        }.enqueue()
    }
}
