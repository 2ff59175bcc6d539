/*
 * Reacts to user config updates on the main thread by enabling the lobby's tab indicator and
 * setting whether the toolbar's more button is shown.
 */
package app.lantaren.adapter

import androidx.core.view.isGone
import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.user.UserConfigUpdateEvent
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class UserConfigEventHandler(private val fragment: PartyLobbyFragment) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserConfigUpdateEvent) {
        fragment.binding?.partyMagicIndicator?.isEnabled = true
        // An empty withdraw URL hides the button; any other value shows it.
        fragment.binding?.toolbar?.toolbarMore?.isGone =
            UserExtra.instance.roomWithdrawUrl.isEmpty()
    }
}
