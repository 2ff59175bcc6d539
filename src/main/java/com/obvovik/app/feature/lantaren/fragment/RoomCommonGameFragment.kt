/*
 * Shows a room's seats in a three-column grid, replacing the adapter's list with the seat list
 * each time the activity-scoped room view model emits a room. The binding, view model and adapter
 * are each created lazily on first access, and the grid is wired in the base class's view-created
 * callback.
 */
package com.obvovik.app.feature.lantaren.fragment

import app.lantaren.adapter2.AudienceSeatAdapter as RoomSeatAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.base.BaseFragment
import app.ui.binding.RoomCommonGameBinding
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import app.lantaren.adapter.SeatClickListener

class RoomCommonGameFragment : BaseFragment() {
    /**
     * Inflated once on first access, so every later read returns the same views.
     */
    private val mBindingLazy = lazy { RoomCommonGameBinding.inflate(layoutInflater) }
    val mBinding: RoomCommonGameBinding get() = mBindingLazy.value

    // Shared with the hosting activity so all room fragments see the same room state
    val roomViewModel = lazy {
        ViewModelProvider(requireActivity())[RoomViewModel::class.java]
    }
    private val mViewModel by roomViewModel

    private val mAdapter by lazy {
        RoomSeatAdapter().apply {
            setOnItemClickListener(SeatClickListener(this, this@RoomCommonGameFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mBinding.rootView

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // With no animator, each list replacement redraws seats without change animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.setItemViewCacheSize(8)
        mBinding.recyclerView.adapter = mAdapter

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.room.observe(viewLifecycleOwner) {
            mAdapter.setList(it.seatList)
        }
    }
}
