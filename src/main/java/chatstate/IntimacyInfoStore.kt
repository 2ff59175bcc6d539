package chatstate

import com.obvovik.app.event.chat.IntimacyInfoJsonEvent

/**
 * Chat-screen state shared with its dialogs: the last intimacy info the open chat received
 * (ChatViewController.onIntimacyInfo keeps it; ChatIntimacyInfoDialog reads its depth group).
 */
object IntimacyInfoStore {
    @JvmField
    var lastIntimacyEvent: IntimacyInfoJsonEvent? = null
}
