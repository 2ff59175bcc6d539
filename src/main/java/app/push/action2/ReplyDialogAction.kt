/*
 * Push action that wraps the whole payload as a reply-type LikeOrReplyUserEntity, shows it in
 * WhoLikeOrReplyYouDialog and then completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.moment.fragment.WhoLikeOrReplyYouDialog
import com.obvovik.app.feature.moment.model.LikeOrReplyUserEntity
import app.push.PushAction

class ReplyDialogAction(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val data = LikeOrReplyUserEntity(jsonData, "reply")
        WhoLikeOrReplyYouDialog.show(data)
        setComplete()
    }
}
