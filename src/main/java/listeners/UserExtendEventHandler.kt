package listeners

import com.blankj.utilcode.util.MmkvFlags
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.feature.setting.activity.SettingActivity
import com.obvovik.base.event.SimpleEventHandler
import app.prefs.Prefs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.ViewUtils

class UserExtendEventHandler(private val activity: SettingActivity) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userExtendEntityEvent: UserExtendEvent) {
        // The switch is on only when the entity reports exactly 1; any other value turns it off.
        // A failed request leaves it.
        if (!userExtendEntityEvent.isFailed) {
            Prefs.loggedIn = userExtendEntityEvent.userExtendEntity.customSwitch == 1
        }
        activity.inviteCode = userExtendEntityEvent.userExtendEntity.inviteCode
        ViewUtils.setVisible(
            activity.binding.tvInviteCode,
            userExtendEntityEvent.userExtendEntity.entranceShow
        )
        // The whole event is kept on the activity for later reads.
        activity.userExtendEvent = userExtendEntityEvent
        // The guide step runs only when the stored "KEY_SYSTEM_ACCOUNT_GUIDE_STATUS" flag is true;
        // false is the default when it is absent.
        if (MmkvFlags.getFlag(
                "KEY_SYSTEM_ACCOUNT_GUIDE_STATUS",
                false
            )
        ) {
            // Posted 200 ms later on the account management row, so it runs on the main thread after
            // this handler returns.
            activity.binding.tvAccountManagement.postDelayed(
                { SettingActivity.triggerSystemAccountGuide(activity) }, 200
            )
        }
    }
}
