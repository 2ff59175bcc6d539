package app.lantaren.adapter

import app.chatroom.menu.ChatMenuListener
import com.obvovik.app.feature.lantaren.fragment.RoomCommonGameFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

class GameFragmentListener(
    private val fragment: RoomCommonGameFragment
) : ChatMenuListener {

    /**
     * Both code and data are ignored: any game event just triggers a full state refresh.
     */
    override fun onGameEvent(code: Int, data: String?) {
        // Throws ClassCastException if the fragment's view model is not a RoomViewModel.
        val viewModel = fragment.viewModel.value as RoomViewModel
        viewModel.refreshGameState()
    }
}
