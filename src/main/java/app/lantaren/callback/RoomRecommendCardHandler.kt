/*
 * Listens on EventBus for room recommendation card events and, on the main thread, shows a
 * RoomRecommendCardDialog over the current activity. The dialog gets the room id, a page origin of
 * party_hall and the card message as serialized arguments. User config update events are
 * subscribed to but ignored.
 */
package app.lantaren.callback

import androidx.fragment.app.FragmentActivity
import app.completeprofile.tags.BundleHelper
import app.engine.AppEngine
import com.obvovik.app.event.user.UserConfigUpdateEvent
import com.obvovik.app.feature.lantaren.dialog.RoomRecommendCardDialog
import com.obvovik.app.feature.lantaren.entity.RoomRecommendCardEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomRecommendCardHandler : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomRecommendCardEvent) {
        val roomId = event.data.roomId
        val cardMessage = event.data.cardMessage
        // Events missing either the room id or the card message are dropped without showing
        // anything.
        if (roomId != null && cardMessage != null) {
            val dialog = RoomRecommendCardDialog()
            val bundle = BundleHelper.createBundle("key_room_id", roomId, "key_page_from", "party_hall")
            bundle.putSerializable("card", cardMessage)
            dialog.arguments = bundle
            val activity: FragmentActivity? = AppEngine.getInstance().getActivity()
            // With no current activity the dialog is not shown and the counter stays unchanged.
            if (activity != null) {
                // The running counter keeps each dialog's fragment tag unique
                dialog.show(
                    activity.supportFragmentManager,
                    RoomRecommendCardDialog::class.java.simpleName + "_" + RoomRecommendCardDialog.counter
                )
                RoomRecommendCardDialog.counter++
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserConfigUpdateEvent) {

    }

}
