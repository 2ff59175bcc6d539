/*
 * Shows a room's mic waiting list and lets the user approve or reject each waiter. It also
 * switches the room between queue mode and another mic mode. When its view is created, the
 * fragment asks the view model for the queue and fills the adapter from the current value. It then
 * observes roomQueue, filtering out the current user each time. The selected state of tvReviewed
 * follows the mic mode, and both the room info and micMode write to it.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R
import app.ui.binding.FragmentLantaRenMicQueueBinding
import app.click.setClickAction
import app.util2.setVisible
import app.lantaren.adapter.MicQueueAdapter
import app.support.UserSession

class LantaRenMicQueueFragment() :
    BaseViewBindingFragment<FragmentLantaRenMicQueueBinding>() {
    /**
     * Set by the one-argument constructor; a fragment recreated through the no-argument
     * constructor takes the room screen's own view model in onViewCreated.
     */
    lateinit var roomViewModel: RoomViewModel
    /**
     * Built with the fragment, before any view exists; tv_yes sends "enable" and tv_no sends
     * "disable" with the row member's uid, using roomViewModel, which is set by the time rows
     * exist.
     */
    val micQueueAdapter = MicQueueAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val member = getItem(position)

            when (view.id) {
                R.id.tv_yes -> {
                    roomViewModel.modifySetSeatQueue("enable", member.user.uid)
                }

                R.id.tv_no -> {
                    roomViewModel.modifySetSeatQueue("disable", member.user.uid)
                }
            }
        }
    }

    /**
     * Lets the caller share its own view model; a system-recreated fragment comes back through the
     * no-argument constructor instead.
     */
    constructor(roomViewModel: RoomViewModel) : this() {
        this.roomViewModel = roomViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The non-null assertion throws if the base onCreateView did not create the binding.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An activity-scoped provider returns the same RoomViewModel instance for every fragment
        // of that activity.
        if (!this::roomViewModel.isInitialized) roomViewModel = ViewModelProvider(requireActivity())[RoomViewModel::class.java]
        roomViewModel.getMicQueue()
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = micQueueAdapter
            // The empty layout also appears when the current user is the only waiter, since that
            // entry is filtered out.
            micQueueAdapter.setEmptyView(R.layout.voice_room_empty_mic_queue)


            // Only the room owner gets tvReviewed made visible here.
            if (roomViewModel.isRoomOwner) {
                tvReviewed.setVisible()
            }
            tvReviewed.setClickAction {
                // Passes false when the mode is "MIC_MODE_QUEUE" and true otherwise, including
                // when micMode has no value yet.
                roomViewModel.reviseMicMode(
                    roomViewModel.micMode.value != "MIC_MODE_QUEUE"
                )
            }
            tvReviewed.isSelected = roomViewModel.micMode.value == "MIC_MODE_QUEUE"
            // Fills the list at once; the observer below also delivers the latest value once the
            // view starts, so the same list can be set twice.
            roomViewModel.roomQueue.value?.let { queue ->
                micQueueAdapter.setList(queue.waitList.filter { it.user.uid != UserSession.instance.uid })
            }
            // Observers are tied to the view's lifecycle, so they stop when this view is
            // destroyed.
            roomViewModel.roomQueue.observe(viewLifecycleOwner) { queue ->
                micQueueAdapter.setList(queue.waitList.filter { it.user.uid != UserSession.instance.uid })
            }
            // This observer and the micMode observer both set the selection, and the latest
            // emission wins; a null room or roomInfo clears it.
            roomViewModel.room.observe(viewLifecycleOwner) {
                tvReviewed.isSelected = it?.roomInfo?.micMode == "MIC_MODE_QUEUE"
            }
            roomViewModel.micMode.observe(viewLifecycleOwner) {
                tvReviewed.isSelected = it == "MIC_MODE_QUEUE"
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
