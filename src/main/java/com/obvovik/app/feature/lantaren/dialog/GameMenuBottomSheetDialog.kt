/*
 * Shows a bottom sheet that lists games in a vertical RecyclerView; tapping a game posts its
 * config and closes the sheet. The adapter is given the same list that the event handler later
 * fills, so the server reply reaches it through that shared list. When the view is created, the
 * list is fetched only if it is still empty. The reply arrives as a GameJsonEvent on the main
 * thread, where it replaces the list contents and hides the progress bar.
 */
package com.obvovik.app.feature.lantaren.dialog

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DialogBaiShunGameMenuBinding
import com.obvovik.app.base.mvvm.BaseViewBindingBottomSheetDialogFragment
import com.obvovik.app.feature.lantaren.adapter.game.GameAdapter
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.GameItemEntity
import com.obvovik.app.feature.lantaren.entity.game.GameJsonEvent
import com.obvovik.base.event.SimpleEventHandler
import app.config2.ApiUrls
import org.greenrobot.eventbus.Subscribe
import app.net.request.ApiRequest
import org.greenrobot.eventbus.ThreadMode
import app.util2.hide
import app.util2.replaceAll
import app.util2.setOnClick

class GameMenuBottomSheetDialog :
    BaseViewBindingBottomSheetDialogFragment<DialogBaiShunGameMenuBinding>(), GameAdapter.ItemClickListener {

    /**
     * Held by the fragment instance rather than the view, so the loaded items remain if the view
     * is recreated and the fetch is then skipped.
     */
    val data: ObservableArrayList<GameItemEntity> by lazy { ObservableArrayList<GameItemEntity>() }

    override fun setupRecyclerViews() {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = GameAdapter(data, requireActivity(), this)
    }

    override fun setupViewsClickListener() {
        val binding = binding ?: return
        binding.closeImage.setOnClick {
            dismiss()
        }
    }

    override fun onItemClick(config: GameConfig) {
        config.post()
        dismiss()
    }

    override fun runUiSetup() {
        super.runUiSetup()
        setTransparentBackground()
    }

    override fun onAfterViewCreated() {
        // An empty list triggers a request. Otherwise the items are already present, so only the
        // spinner is hidden.
        if (data.isEmpty()) {
            val request = ApiRequest(this, GameJsonEvent::class.java).setUrl(ApiUrls.listGameUrl)
            request.enqueue()
        } else {
            binding?.run {
                progressBar?.hide()
            }
        }
    }

    override fun createEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GameJsonEvent) {
                // A null list becomes empty, so old entries are cleared rather than left in place.
                data.replaceAll(event.list ?: emptyList())

                // The binding may be null if the view was destroyed before the reply arrived.
                binding?.run {
                    progressBar?.hide()
                }
            }
        }
    }
}
