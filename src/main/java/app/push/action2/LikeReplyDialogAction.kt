/*
 * Builds a LikeOrReplyUserEntity of kind "like" from the whole push body. It shows
 * WhoLikeOrReplyYouDialog with that entity directly instead of posting an event, then completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.moment.fragment.WhoLikeOrReplyYouDialog
import com.obvovik.app.feature.moment.model.LikeOrReplyUserEntity
import app.push.PushAction

class LikeReplyDialogAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        val entity = LikeOrReplyUserEntity(data, "like")
        WhoLikeOrReplyYouDialog.show(entity)
        setComplete()
    }
}
