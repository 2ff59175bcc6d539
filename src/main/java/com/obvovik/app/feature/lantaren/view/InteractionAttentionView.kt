/*
 * A popup that offers the viewer three choices: follow the user and reply, reply politely, or
 * close. It also hides itself after a timeout. showView records an analytics event, makes the view
 * visible and starts a delayed job. Each button click hides the view and cancels that job through
 * cancelJob. Callers set viewModel and user first, because the clicks reach them only through safe
 * calls. When registered as a lifecycle observer, destroy also cancels the pending job.
 */
package com.obvovik.app.feature.lantaren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.audio.AnalyticsTracker
import app.ui.binding.InteractionAttentionBinding
import app.click.setClickAction
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class InteractionAttentionView : FrameLayout, LifecycleObserver {
    var viewModel: RoomViewModel? = null
    var user: User? = null
    private var job: Job? = null//关注超时任务

    var viewBinding: InteractionAttentionBinding? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this frame.
        viewBinding = InteractionAttentionBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.apply {
            ivFollowHer.setClickAction {
                // With user null, this click does nothing: it sends no tracking, no messages and
                // does not hide the view.
                user?.let {

                    LantaRenTracker.trackPopupBtnClick(
                        "room_interact_pop",
                        "follow_react",
                        "room_interact_pop"
                    )
                    // The follow call takes the user's uid, then a chat message is sent as HTML
                    // made of an inline image tag followed by localized text.
                    viewModel?.followUser(it.uid, true, null)
                    val dialogMsg = "<img src='https://cdn.example/res/video/20240425-202702.png?width=20&height=12'/> " + context.getString(R.string.you_followed_the_anchor_and_responded_to_the_anchor)
                    viewModel?.sendHtmlMessage(dialogMsg)
                    viewModel?.interactPopMessageSend("followHer")
                    visibility = GONE
                    // Cancelling stops the pending timeout from firing after the viewer has
                    // already acted.
                    cancelJob()
                }
            }
            // Unlike the follow button, this branch does not need user, so it runs even while user
            // is null.
            ivPoliteReply.setClickAction {
                LantaRenTracker.trackPopupBtnClick(
                    "room_interact_pop",
                    "polite_react",
                    "room_interact_pop"
                )
                val dialogMsg = "<img src='https://cdn.example/res/video/20240425-202702.png?width=20&height=12'/> " + context.getString(R.string.you_politely_responded)
                viewModel?.sendHtmlMessage(dialogMsg)
                viewModel?.interactPopMessageSend("politeReply")
                visibility = GONE
                cancelJob()
            }
            ivClose.setClickAction {
                visibility = GONE
                cancelJob()
            }
        }
    }

    /**
     * Runs on ON_DESTROY of whatever lifecycle this view was added to, so the delayed coroutine
     * does not outlive the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancelJob()
    }

    fun showView() {
        AnalyticsTracker.create("all_popup_show").apply {
            AnalyticsTracker.addParam(
                this,
                "from_scenes",
                "room_interact_pop"
            )
            AnalyticsTracker.addParam(this, "from", "voice_room")
            AnalyticsTracker.addParam(this, "func_type", "room_interact_pop")
            AnalyticsTracker.addParam(this, "room_id", "")
            track()
        }
        visibility = VISIBLE
        // Hide the popup automatically after 10 seconds
        job = GlobalScope.launchIOWithHandler {
            // 10 * 1000 gives 10000 ms.
            delay(10 * 1000)
            visibility = GONE
            cancelJob()
        }
    }

    /**
     * With job null, this does nothing, so the clicks, the timeout and destroy can each call it in
     * any order.
     */
    private fun cancelJob() {
        job?.cancel()
        job = null
    }
}
