/*
 * Holds the activity, view binding and room id that a notice controller uses between bind and
 * release.
 */
package app.lantaren.notice

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityRoomBinding

abstract class BaseNoticeController {
    var activity: AppCompatActivity? = null
    var roomId: String? = null
    var noticeView: ActivityRoomBinding? = null

    /**
     * Clears only the activity and binding, so roomId keeps its last value after release.
     */
    open fun release() {
        this.activity = null
        this.noticeView = null
    }

    open fun bind(
        context: AppCompatActivity,
        viewBinding: ActivityRoomBinding,
        roomId: String?
    ) {
        this.roomId = roomId
        this.activity = context
        this.noticeView = viewBinding
    }

}
