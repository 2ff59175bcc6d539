/*
 * Hosts a like list whose view binding, list data and controller are each created lazily on first
 * use. onCreateView returns the binding root. Once the app has finished initialising, the fragment
 * does four things: it makes tapping the swipe label post a JumpTempFragmentEvent, attaches the
 * list data to the recycler view, binds a VIP refresh handler to the event bus, and asks the
 * controller to load the first page. onResume and refreshData both reload the list data.
 */
package com.obvovik.heyo.feature.likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BaseFragment
import app.ui.binding.FragmentLikeHeyoBinding
import app.click.setClickAction
import com.obvovik.app.event.temp.JumpTempFragmentEvent
import com.obvovik.app.feature.moment.data.LikeListViewData
import com.obvovik.base.event.AppEventBus
import app.moment.like.LikeListController
import likes.vip.LikeHeyoVipRefreshHandler

class LikeHeyoFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated once per fragment instance on first access, so every later onCreateView call
     * returns this same root view.
     */
    val viewBinding: FragmentLikeHeyoBinding by lazy {
        FragmentLikeHeyoBinding.inflate(
            layoutInflater, container, false
        )
    }

    val listData: LikeListViewData by lazy {
        LikeListViewData()
    }

    /**
     * If the fragment has no activity at first access, this stays null, because the lazy delegate
     * caches that null result.
     */
    val controller: LikeListController? by lazy {
        activity?.let {
            LikeListController.create(
                it,
                listData,
                viewBinding.swipeRefresh,
                viewBinding.rvList,
                viewBinding.clEmpty
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        listData.reload()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        viewBinding.tvSwipe.setClickAction {
            JumpTempFragmentEvent().post()
        }
        listData.setupRecyclerView(viewBinding.rvList)
        AppEventBus.bindContainerAndHandler(this, LikeHeyoVipRefreshHandler(this))
        controller?.loadFirstPageData()
    }

    override fun refreshData() {
        isAdded
        listData.reload()
    }
}
