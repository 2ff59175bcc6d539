package app.gender.handler

import org.greenrobot.eventbus.Subscribe
import app.ui.match.GenderSwitch
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import com.obvovik.heyo.event.SetGenderDataEvent
import com.obvovik.heyo.feature.main.controller.VideoPlayController
import com.obvovik.heyo.feature.main.dialog.GenderDialog
import com.obvovik.heyo.feature.main.fragment.MatchVideoFragment
import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog is only held here; onEvent reads its popupImplView and uses nothing from it.
 */
class GenderEventHandler(@JvmField val dialog: GenderDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetGenderDataEvent) {
        // The queued videos belong to the previous gender choice, so they are dropped before the
        // panel and filter are changed.
        VideoPlayController.VideoQueueHolder.clearVideoQueue()
        when {
            event.isBoth() -> GenderSwitch.Panel.initDefaults()
            event.isMale() -> {
                GenderSwitch.Panel.updateGender(
                    R.drawable.ic_video_gender_switch_male,
                    R.string.register_gender_male,
                )
                GenderSwitch.Panel.panelVisible(0)
                // The both and female branches take the defaults, which are the female choice
                // (selectedSex 2).
                MatchVideoFragment.selectedSex = 1
            }
            event.isFemale() -> {
                GenderSwitch.Panel.initDefaults()
            }
        }
        dialog.popupImplView
    }
}
