/*
 * Shows one tab of party rooms in a RecyclerView, picking the item view holder, layout manager and
 * spacing from a tag passed in through newInstance. When the view is created it builds a
 * RoomListRequest and wraps it, together with the adapter, swipe-refresh and list, in a
 * BaseListViewController, then registers an event handler for the list on AppEventBus.
 * Pull-to-refresh reloads the first page through that controller. onDestroyView destroys the
 * request, detaches the adapter observer and the event subscription, and drops both references, so
 * a recreated view builds them again.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.SpaceItemDecoration
import app.completeprofile.tags.BundleHelper
import app.conversation.ConversationListOps
import app.diff.MultiTypeAdapter
import app.room.RoomListRequest
import app.list.decoration.BaseListViewController
import com.obvovik.app.event.room.RoomItem
import app.ui.binding.FragmentPartySubListBinding
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.feature.lantaren.adapter.PartyFollowingViewHolder
import com.obvovik.app.feature.lantaren.adapter.PartyPopularViewHolder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.base.view.list.SafeStaggeredGridLayoutManager
import com.obvovik.heyo.R

class PartySubListFragment : BaseViewBindingFragment<FragmentPartySubListBinding>() {

    /**
     * Falls back to "type_follow" when the fragment was created without arguments or without this
     * key.
     */
    private val partyTag: String by lazy {
        arguments?.getString(ARG_TAG) ?: "type_follow"
    }
    private val noEmptyFootView by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_party_foot_view, null)
    }

    private var partyController: RoomListRequest? = null
    private var listController: BaseListViewController<RoomItem?, Any?>? = null
    private var listSubscription: com.obvovik.base.event.SimpleEventHandler? = null
    /**
     * Shared object handed to each RoomListRequest this fragment creates.
     */
    private val lock = Any()

    companion object {
        private const val ARG_TAG = "arg_tag"
        
        // The tag is kept in the arguments bundle, so partyTag reads it back when the fragment is
        // recreated.
        fun newInstance(tag: String): PartySubListFragment {
            return PartySubListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG, tag)
                }
            }
        }
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        partyController = RoomListRequest(lock, partyTag)

        binding?.swipeRefresh?.run {
            // The listener is installed before listController exists; the safe call makes an early
            // refresh do nothing.
            setOnRefreshListener { listController?.loadFirstPageData() }
        }

        val adapter = MultiTypeAdapter<RoomItem?>()
        // Only "type_popular" gets PartyPopularViewHolder; "type_follow" and any unknown tag use
        // PartyFollowingViewHolder.
        when (partyTag) {
            "type_follow" -> {
                adapter.registerItemBinder(
                    0, PartyFollowingViewHolder::class.java, 20
                )
            }
            "type_popular" -> {
                adapter.registerItemBinder(
                    0, PartyPopularViewHolder::class.java, 20
                )
            }
            else -> {
                adapter.registerItemBinder(
                    0, PartyFollowingViewHolder::class.java, 20
                )
            }
        }
        
        // Only "type_follow" gets the staggered grid, so an unknown tag ends up with
        // following-style cards in a linear list.
        val layoutManager = when (partyTag) {
            "type_follow" -> SafeStaggeredGridLayoutManager()
            else -> SafeLinearLayoutManager(context)
        }

        binding?.rvList?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        binding?.let {
            if (partyTag == "type_follow") {
                BundleHelper.addGridSpacing(2, 16, 8, false, it.rvList)

                val layoutParams = it.rvList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.apply {
                    // The grid layout gets a 5 dp top margin, which is converted to pixels for
                    // setMargins.
                    val margin = 5.dpToPx().toInt()
                    setMargins(0, margin, 0, 0)
                }
                it.rvList.layoutParams = layoutParams
            } else {
                // 列表
                it.rvList.addItemDecoration(SpaceItemDecoration(0, 8))
                val layoutParams = it.rvList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.apply {
                    // The linear layout resets all margins to zero, which undoes the grid margin
                    // if the same view's params already carry it.
                    setMargins(0, 0, 0, 0)
                }
                it.rvList.layoutParams = layoutParams
            }
        }

        // the footer view is inflated here but not handed to the list controller
        noEmptyFootView
        listController = BaseListViewController(
            requireContext(),
            partyController!!,
            adapter,
            binding?.swipeRefresh,
            binding?.rvList
        ).apply {
            // The subscription is stored on BaseListViewController, not on this instance, so a newer
            // fragment overwrites it; onDestroyView unbinds whatever is stored there and clears
            // it.
            listSubscription = AppEventBus.bindContainerAndHandler(
                context,
                PartyListEventHandler(partyController, binding?.emptyLayout, this)
            )
            AnalyticsLogger.debug("BaseListViewController", "tryToLoadFirstPageData: %s", this)
            // Starts a load and shows the loading indicator only when the loader holds no data
            // yet.
            if (loader.result.data.isEmpty()) {
                loader.reload()
                tryToShowLoading()
            }
        }
    }

    override fun onPageStart() {
        super.onPageStart()
        // Cancels whatever request partyController has in flight each time the page starts.
        partyController?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Clears the refresh spinner so it is not left showing when the fragment stops.
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        partyController?.run {
            // The request is destroyed before the reference is cleared, so it cannot deliver into
            // a dead view.
            destroy()
        }
        partyController = null

        listController?.run {
            // The observer is unregistered only when the data source is a ConversationListOps;
            // other sources are left as they are.
            if (dataSource is ConversationListOps<*>) {
                adapterDataObserver?.let {
                    dataSource.unregisterAdapterDataObserver(it)
                }
            }
            if (listSubscription != null) {
                AppEventBus.getInstance().unbind(listSubscription)
                listSubscription = null
            }
        }
        listController = null
    }
    
}
