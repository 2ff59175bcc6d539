/*
 * Shows the visitors screen: a swipe-refresh list of visitor profiles with a top-visitors header
 * view above it. On creation it records an analytics event carrying the current uid. It then
 * builds two MultiTypeAdapter instances, one for the main list and one for the header's card
 * RecyclerView. It wires both to a SwipeListController and to a VisitorListEventHandler bound
 * through AppEventBus. Loading starts only after this wiring: first loadTopVisitors, then the
 * controller's first page.
 */
package com.obvovik.app.feature.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.AnalyticsTracker
import app.audio.SpaceItemDecoration
import app.camera.CameraState
import app.diff.MultiTypeAdapter
import app.list.SwipeListController
import app.ui.binding.VisitorListBinding
import app.user.profile.UserProfileItem
import app.support.UserSession
import app.visitor.event.VisitorVipRefreshSubscriber
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.visitor.controller.VisitorListEventHandler
import com.obvovik.app.feature.visitor.viewholder.VisitorHeaderViewHolder
import com.obvovik.app.feature.visitor.viewholder.VisitorViewHolder
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import visitor.list.VisitorRequests

/**
 * @Description: 谁访问过我
 */
class VisitorListActivity : AppCompatToolbarActivity() {
    /**
     * Lateinit, assigned near the end of setup and just before the first page load, so it must not
     * be read earlier.
     */
    lateinit var controller: SwipeListController
    /**
     * One instance is shared by the swipe controller, its camera state and the event handler, so
     * header clicks reload through the same requests object.
     */
    lateinit var listData: VisitorRequests
    val viewBinding by lazy {
        VisitorListBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBinding.root)
        initToolbar()

        val event = AnalyticsTracker.createEvent("enter_visitor_page")
        AnalyticsTracker.addParam(event, "user_id", UserSession.instance.uid)
        event.track()

        title = getString(R.string.visitor)
        listData = VisitorRequests()
        val adapter = MultiTypeAdapter<UserProfileItem>().apply {
            // View type 0 renders each visitor with VisitorViewHolder; the header card adapter
            // reuses type 0 with its own holder.
            registerItemBinder(0, VisitorViewHolder::class.java, 20)
        }
        val swipeController = SwipeListController(
            context = this,
            listData = listData,
            adapter = adapter,
            swipeRefreshLayout = viewBinding.swipeRefresh,
            recyclerView = viewBinding.recyclerView
        )

        // Inflated with attachToRoot false, so it is not shown here; the event handler attaches it
        // as a list header when top visitors arrive.
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.my_visit_head_view, viewBinding.rootView, false)
        val headerTitle = headerView.findViewById<TextView>(R.id.tvTitleNum)
        val headerCards = headerView.findViewById<RecyclerView>(R.id.visitor_head_recyclerview)

        val headerAdapter = MultiTypeAdapter<UserProfileItem>().apply {
            registerItemBinder(0, VisitorHeaderViewHolder::class.java, 20)
        }
        headerCards.adapter = headerAdapter
        headerCards.addItemDecoration(SpaceItemDecoration(8, 0))

        // The arguments cross over: the handler's adapter receives the header card adapter, and
        // its headerAdapter receives the main list adapter. Top visitors therefore fill the cards,
        // and headerView is added as a header of the main list.
        AppEventBus.bindContainerAndHandler(
            this,
            VisitorListEventHandler(
                controller = swipeController,
                adapter = headerAdapter,
                headerTitle = headerTitle,
                headerAdapter = adapter,
                headerView = headerView,
                listData = listData
            )
        )

        swipeController.cameraState = CameraState(
            swipeCamera = listData,
            position = 5
        )
        // Both loads are started only after the handlers are bound to the bus.
        listData.loadTopVisitors()
        controller = swipeController
        controller.loadFirstPageData()
        AppEventBus.bindContainerAndHandler(
            this,
            VisitorVipRefreshSubscriber(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
