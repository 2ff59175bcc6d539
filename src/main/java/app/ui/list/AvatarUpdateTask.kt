package app.ui.list

import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import com.obvovik.app.view.UserAvatarDraweeView

// Only the last load parameter is kept and applied.
class AvatarUpdateTask(
    private val avatarView: UserAvatarDraweeView,
    requestParam: ImageLoadParam,
    private val helper: ImageLoadParam
) :
    Runnable {
    /**
     * The view is updated through the shared AvatarBinder using only helper.
     */
    override fun run() {
        avatarView.let {
            AvatarBinder.applyRequest(it, helper)
        }
    }
}
