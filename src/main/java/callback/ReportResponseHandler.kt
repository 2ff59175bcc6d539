package callback

import app.avatar.drawee.AvatarBinder
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.base.data.UserInfoDataProvider
import io.reactivex.functions.Action

/**
 * Runs on the main thread once the voice call's peer user is loaded (UserLoadTask): shows the
 * peer's name and avatar on the call screen.
 */
class ReportResponseHandler(
    private val uid: String,
    private val controller: VoiceCallViewController
) : Action {

    override fun run() {
        val user = UserInfoDataProvider.instance.getCachedUser(uid)
        controller.viewBinding.nicknameText.setUser(user)
        AvatarBinder.bindAvatar(controller.viewBinding.background, user, 0)
    }
}
