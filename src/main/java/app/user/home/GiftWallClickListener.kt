/*
 * Opens the gift wall for the profile's user on click, passing the user's uid,
 * OnboardingChatState's chat uid and the intent's group_id extra.
 */
package app.user.home

import android.view.View
import onboarding.OnboardingChatState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.feature.user.AmoUserActivity
import com.obvovik.app.router.Router

class GiftWallClickListener(val activity: AmoUserActivity, val event: UserHomePageEvent) : View.OnClickListener {

    override fun onClick(view: View) {
        Router.getInstance().openGiftWall(
            activity,
            event.user.uid,
            OnboardingChatState.chatUid,
            activity.intent.getStringExtra("group_id")
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
