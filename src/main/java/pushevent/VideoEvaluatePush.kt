package pushevent

import android.content.Intent
import app.engine.AppEngine
import app.push.PushAction
import com.obvovik.app.feature.videocall.evaluation.CallEvaluationDialogActivity
import com.srain.cube.request.JsonData

/**
 * "video_evaluate": after a video call the server asks for its rating; opens the evaluation screen
 * with the call's peer, group, channel and length (the extras CallEvaluationDialogActivity reads).
 */
class VideoEvaluatePush(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        AppEngine.getInstance().activity?.let { activity ->
            activity.startActivity(
                Intent(activity, CallEvaluationDialogActivity::class.java)
                    .putExtra("toUid", jsonData.optString("toUid"))
                    .putExtra("groupId", jsonData.optString("groupId"))
                    .putExtra("channelId", jsonData.optString("channelId"))
                    .putExtra("callTime", jsonData.optLong("callTime"))
            )
        }
        setComplete()
    }
}
