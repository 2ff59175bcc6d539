package app.push.action2

import com.srain.cube.request.JsonData
import app.engine.AppEngine
import app.flags.AppFlags
import app.push.PushAction as PushTask

class SessionFlagTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        // Only raise the flag while an activity is present
        if (AppEngine.getInstance().getActivity() != null) {
            AppFlags.needVerifyHuman = true
        }
        setComplete()
    }
}
