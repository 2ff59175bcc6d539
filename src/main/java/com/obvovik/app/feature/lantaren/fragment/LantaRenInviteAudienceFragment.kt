/*
 * Lists the room's members from RoomViewModel.downSeatInfo, leaving out the current user, and
 * keeps that list current. The view model comes from the two-argument constructor or, after
 * no-argument recreation, from the activity in onViewCreated. The list is filled once from the
 * current value, then a view-lifecycle observer replaces it on each emission. countdownJob is
 * cancelled on every update and when the view is destroyed.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentCommonRecycleviewBinding as CommonRecycleviewBinding
import app.lantaren.adapter.RoomMemberAdapter
import app.lantaren.entity.OnlineAudienceInfo
import app.lantaren.callback.InviteAudienceObserver
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R
import kotlinx.coroutines.Job

/**
 * 语聊房 - 邀请麦位的观众列表
 */
class LantaRenInviteAudienceFragment : BaseViewBindingFragment<CommonRecycleviewBinding> {

    /**
     * RoomViewModel; a fragment recreated through the no-argument constructor takes the room
     * screen's own one in onViewCreated.
     */
    lateinit var roomViewModel: RoomViewModel

    lateinit var scene: String

    private val mAdapter by lazy {
        RoomMemberAdapter(mutableListOf()).apply {
            setOnItemChildClickListener(InviteAudienceItemClickListener(this@LantaRenInviteAudienceFragment))
        }
    }

    /**
     * Cancelled before each list update and in onDestroyView; null means there is nothing to
     * cancel.
     */
    var countdownJob: Job? = null

    /**
     * Leaves scene uninitialized; reading it after this constructor throws
     * UninitializedPropertyAccessException.
     */
    constructor() : super()

    constructor(roomViewModel: RoomViewModel, scene: String) : super() {
        this.roomViewModel = roomViewModel
        this.scene = scene
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the base class having created binding; the !! throws otherwise.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::roomViewModel.isInitialized) roomViewModel = ViewModelProvider(requireActivity())[RoomViewModel::class.java]

        // All setup below, including attaching the adapter and observing, runs only when
        // downSeatInfo already holds a value; otherwise the list stays detached.
        roomViewModel.downSeatInfo.value?.let {
            roomViewModel.roomEvent?.let { event ->
                val selfUid = event.room.selfInfo.user?.uid
                // Drops the current user: uids 1, 2, 3 with self uid 2 give 1, 3; a null self uid
                // drops members whose uid is null.
                var list = it.members.filterTo(ArrayList()) { it.user?.uid != selfUid }
                mAdapter.setList(list)
            }

            binding?.recyclerView?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mAdapter
            }
            mAdapter.setEmptyView(R.layout.voice_room_empty_mic_queue)

            // The observer follows this fragment's view lifecycle.
            roomViewModel.downSeatInfo.observe(
                viewLifecycleOwner,
                InviteAudienceObserver({
                    countdownJob?.cancel()
                    roomViewModel.roomEvent?.let { event ->
                        val selfUid = event.room.selfInfo.user?.uid
                        // Assumes each emission is an OnlineAudienceInfo; any other type throws
                        // ClassCastException.
                        var list = (it as OnlineAudienceInfo).members.filterTo(ArrayList()) { it.user?.uid != selfUid }
                        mAdapter.setList(list)
                    }
                }, 1)
            )
        }
    }
}
