/*
 * Shows missed matches in a two-column grid, fetched page by page through a pager whose results
 * come back as events. Pull-to-refresh requests a fresh list, and load-more passes the current
 * list size as the offset. The event handler replaces or appends rows, ends both refresh
 * indicators and sets load-more from hasNext. A say-hi event removes that user two seconds later.
 */
package com.obvovik.heyo.feature.match

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.MissedMatchListBinding
import app.util2.replaceAll
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.events.videomatch.SayHiClickForHistoryEvent
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.event.MissedMatchInfo
import com.obvovik.heyo.event.MissedMatchInfoDataEvent
import com.obvovik.heyo.feature.match.adapter.MissedMatchListAdapter
import app.completeprofile.tags.BundleHelper.addGridSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paging.MissedMatchPager

class MissedMatchListActivity : BaseViewBindingActivity<MissedMatchListBinding>() {

    private val lock = Any()

    private val pager by lazy {
        MissedMatchPager()
    }
    /**
     * The adapter gets this same list instance, so the event handlers change the rows the grid
     * shows.
     */
    private val listData by lazy {
        ObservableArrayList<MissedMatchInfo>()
    }

    override fun setupRecyclerViews() {
        super.setupRecyclerViews()
        val binding = viewBinding ?: return
        with(binding.recyclerview) {
            adapter = MissedMatchListAdapter(listData, this@MissedMatchListActivity)
            layoutManager = GridLayoutManager(this@MissedMatchListActivity, 2)
            // The span count of 2 matches the GridLayoutManager columns above.
            addGridSpacing(2, 8, 8, false, this)
        }
    }

    override fun setupViews() {
        super.setupViews()

        setLightStatusBar()
    }

    override fun setupViewsClickListener() {
        super.setupViewsClickListener()
        val binding = viewBinding ?: return

        with(binding.refresh) {
            // Start the first load after a short delay
            autoRefresh(100)
            setOnRefreshListener {
                pager.requestMissedMatchList()
            }
            setOnLoadMoreListener {
                // The offset is the number of rows already loaded: with 20 rows, start is 20, and
                // the handler then appends the reply.
                pager.requestMissedMatchList(start = listData.size)
            }
        }
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MissedMatchInfoDataEvent) {
                // A start of 0 is a fresh first page, so it replaces stale rows rather than
                // appending.
                if (event.start == 0) {
                    listData.replaceAll(event.list)
                } else {
                    listData.addAll(event.list)
                }
                val binding = viewBinding ?: return
                // Both indicators are finished because the handler doesn't know which gesture
                // caused the request.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // When hasNext is false, load-more is disabled so no further pages are requested.
                binding.refresh.setEnableLoadMore(event.hasNext)
            }

            @Subscribe(threadMode = ThreadMode.ASYNC)
            fun onEvent(event: SayHiClickForHistoryEvent) {
                // Remove the greeted user from the list after a delay
                this@MissedMatchListActivity.postDelayed({
                    // first throws when no row has the uid, for example one already removed, so
                    // the call is wrapped in catchErrorToString.
                    catchErrorToString {
                        listData.remove(listData.first {
                            it.user.uid == event.uid
                        })
                    }
                }, 2000)
            }
        }
    }
}
