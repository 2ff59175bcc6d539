/*
 * Hosts a two-column grid of liked-user cards backed by LikedListViewData. The binding, data and
 * list panel are all created lazily. Once the app has finished initialising, the view is wired up:
 * a tap on tvSwipe posts JumpTempFragmentEvent, the recycler is attached to the list data, event
 * handlers are bound, and the first page is requested.
 */
package com.obvovik.app.feature.moment.fragment

import app.diff.MultiTypeAdapter
import app.usercard.UserCardItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.setClickAction
import com.obvovik.app.event.temp.JumpTempFragmentEvent
import com.obvovik.app.feature.moment.data.LikedListViewData
import com.obvovik.app.feature.moment.viewholder.LikedViewHolder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.view.list.SafeGridLayoutManager
import app.ui.binding.FragmentLikeHeyoBinding as LikedBinding
import app.moment.handler.LikedEventHandler
import app.fragment.base.AppInitHost
import app.moment.like.LikedListEventHandler
import app.moment.like.LikedListPanel
import app.list.decoration.GridSpacingDecoration

class LikedFragment : AppInitHost() {

    companion object {

        /**
         * This is the only view type registered with the adapter.
         */
        private const val viewType = 0
    }

    private val viewBinding: LikedBinding by lazy {
        LikedBinding.inflate(layoutInflater, container, false)
    }

    private val listData: LikedListViewData by lazy {
        LikedListViewData()
    }

    /**
     * The lazy block runs once, on first access; if the fragment has no activity at that moment,
     * null is cached and the panel is never built afterwards.
     */
    val controller: LikedListPanel? by lazy {
        val host = activity ?: return@lazy null
        val data = listData
        val swipeRefresh = viewBinding.swipeRefresh
        val rvList = viewBinding.rvList
        val clEmpty = viewBinding.clEmpty

        val adapter = MultiTypeAdapter<UserCardItem>()
        adapter.registerItemBinder(viewType, LikedViewHolder::class.java, 20)

        // Building the panel also gives rvList its grid layout manager and spacing, and binds
        // LikedListEventHandler to the activity rather than to the fragment.
        LikedListPanel(host, data, adapter, swipeRefresh, rvList, clEmpty).apply {
            rvList.layoutManager = SafeGridLayoutManager(host, 2)
            rvList.addItemDecoration(GridSpacingDecoration(2, 9, 9, false))
            AppEventBus.bindContainerAndHandler(host, LikedListEventHandler(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        viewBinding.tvSwipe.setClickAction {
            JumpTempFragmentEvent().post()
        }

        listData.setRecyclerView(viewBinding.rvList)
        AppEventBus.bindContainerAndHandler(this, LikedEventHandler(this))

        // Within this class this is the first access to controller, so the panel is built and
        // bound here, after listData already holds rvList.
        controller?.loadFirstPageData()
    }

    override fun refreshData() {
        isAdded

        // Reloads the list data directly rather than going through controller.
        listData.reload()
    }
}
