/*
 * Handles a match-success push by building NewMatchInAppNotificationEvent from "info", logging a
 * "match_success_message" analytics event with a pair key and the other user's id, and then
 * posting the notification event.
 */
package app.push.action2

import app.audio.of
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.NewMatchInAppNotificationEvent

class MatchSuccessPushAction(jsonData: JsonData) : PushAction(jsonData) {

    private val json: JsonData =jsonData

    override fun takeAction() {
        val info = json.optJson("info")
        val newMatchInAppNotificationEvent = NewMatchInAppNotificationEvent(info)
        // An id that is not numeric, or a missing target id, becomes 0 and is still used in the
        // pair key.
        val selfId = newMatchInAppNotificationEvent.selfUserId.toIntOrNull()?.toInt() ?: 0
        val targetId=newMatchInAppNotificationEvent.targetUserId?.toIntOrNull()?.toInt() ?: 0

        // the smaller user id always comes first
        var spliUserId="";
        // For example, self 42 and target 7 give "7_42", and self 7 and target 42 give the same
        // key. Equal ids fall to the else branch.
        if (selfId>targetId){
            spliUserId="$targetId"+"_"+selfId
        }else{
            spliUserId="$selfId"+"_"+targetId
        }

        val analyticsEvent = of("match_success_message")
        analyticsEvent.putString("splic_user_id",spliUserId)
        analyticsEvent.putString("other_user_id",newMatchInAppNotificationEvent.targetUserId)
        analyticsEvent.track()
        newMatchInAppNotificationEvent.post()
        setComplete()
    }
}
