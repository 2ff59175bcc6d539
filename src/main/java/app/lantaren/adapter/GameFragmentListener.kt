package app.lantaren.adapter

import com.lxj.xpopup.interfaces.OnSelectListener
import com.obvovik.app.feature.lantaren.fragment.RoomCommonGameFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

class GameFragmentListener(
    private val fragment: RoomCommonGameFragment
) : OnSelectListener {

    /**
     * Both code and data are ignored: the one list item (the down-seat prompt) takes the user off the seat.
     */
    override fun onSelect(code: Int, data: String?) {
        // Throws ClassCastException if the fragment's view model is not a RoomViewModel.
        val viewModel = fragment.roomViewModel.value as RoomViewModel
        viewModel.downSeat()
    }
}
