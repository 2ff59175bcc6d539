package rtclogin

import app.call.model.CallTokenInfo
import app.config2.ApiUrls
import app.support.UserSession
import call.signal.RtcPreLoginClosure
import com.obvovik.app.feature.voicecall.data.VoiceCallDataGetBytedanceTokenFromServerClosure
import com.obvovik.net.request.RequestWithJsonDataReturn

/** The RTC login step start-up hands to BytedanceRtcManager (its tokenFetchTask). */
object RtcLoginCallbacks {

    /**
     * Fetches the current user's RTC token from the server and logs the user into the RTC engine
     * with it. Run at start-up, after each app login (AppHelper) and 10 s after a failed RTC login; with no user
     * signed in (a start while signed out) there is nobody to log in.
     */
    @JvmField
    val loginRunnable = Runnable {
        if (!UserSession.instance.isTokenValid) return@Runnable
        val request = RequestWithJsonDataReturn<CallTokenInfo>()
        request.requestData.setRequestUrl(ApiUrls.volcanoTokenUrl)
        request.setRequestHandler(VoiceCallDataGetBytedanceTokenFromServerClosure(RtcPreLoginClosure()))
        request.enqueue()
    }
}
