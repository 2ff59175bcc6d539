/*
 * Handles a push action by setting the KEY_IS_GIRL_PASSED_BY_MALE_AI flag to true, then posting
 * two events and calling setComplete.
 */
package app.push.action2

import com.blankj.utilcode.util.MmkvFlags
import com.srain.cube.request.JsonData
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.feature.serverpush.event.GirlCompleteScoreEvent
import app.push.PushAction as PushTask

class GirlPassedTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        // The flag is written before either event is posted.
        MmkvFlags.putFlag("KEY_IS_GIRL_PASSED_BY_MALE_AI", true)
        ConversationListUpdateEvent().post()
        GirlCompleteScoreEvent().post()
        setComplete()
    }
}
