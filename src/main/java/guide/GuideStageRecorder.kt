package guide

import com.android.billingclient.api.AnalyticsLogger

/**
 * Writes the onboarding guide stage the server reported (cur-step: stage and the user it is about)
 * to the "user-new-girl" log the guide's other steps write to.
 */
object GuideStageRecorder {

    @JvmStatic
    fun log(stage: Int, toUid: String) {
        AnalyticsLogger.i("user-new-girl", "guide stage from server: stage=$stage, toUid=$toUid")
    }
}
