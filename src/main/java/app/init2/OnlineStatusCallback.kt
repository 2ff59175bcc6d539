package app.init2

import app.functional.EventHandler
import app.im.chat.ImReportLogger
import com.obvovik.im.event.IMBeKickOutEvent
import imclient.ImClient

/**
 * Told each IM login status change as NimProxy names it (obreria.OnlineStatusObserver converts the
 * SDK's code). [kind] 6 is the online-status use start-up makes: being kicked out (by the server or
 * by another device) is posted as IMBeKickOutEvent, on which the main screen logs the user out (as
 * ImStatusManager does when a send finds the same status).
 */
class OnlineStatusCallback(@JvmField val client: ImClient, @JvmField val kind: Int) : EventHandler<String> {

    override fun onEvent(status: String) {
        if (kind == 6 && (status == "server_kick_out" || status == "kick_by_other_client")) {
            ImReportLogger.logImMonitor("im status is kick out")
            IMBeKickOutEvent(status).post()
        }
    }
}
