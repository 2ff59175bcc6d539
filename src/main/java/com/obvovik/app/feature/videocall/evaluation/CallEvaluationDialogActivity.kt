/*
 * Shows a full-screen, translucent rating panel after a call, filled with the other user's avatar,
 * name and call duration read from intent extras. All setup runs in
 * onCreateSafelyAfterAppFinishInit. Rating changes go to a listener that holds this activity, and
 * an event handler is bound to the event bus with this activity as its container.
 */
package com.obvovik.app.feature.videocall.evaluation

import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.WindowManager
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.bindAvatar
import app.ui.binding.DialogCallEvaluationBinding
import app.click.setClickAction
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.audio.TimeFormatter
import app.engine.AppResources
import extras.getStringExtra
import app.feature.evaluation.CallEvaluationRatingListener

/** 视频通话评价弹窗Activity */
class CallEvaluationDialogActivity : AppCompatToolbarActivity() {
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    var rating = 0
    /**
     * Lazy, so the intent extra is read on first use during setup, not at construction.
     */
    val toUid by lazy { getStringExtra(intent, "toUid") }
    val groupId by lazy { getStringExtra(intent, "groupId") }
    val channelId by lazy { getStringExtra(intent, "channelId") }

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val callTime by lazy {
        intent.getLongExtra("callTime",0L)
    }

    val lock = Any()

    val viewBinding by lazy { DialogCallEvaluationBinding.inflate(layoutInflater) }

    override fun onCreateSafelyAfterAppFinishInit(savedInstancesState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstancesState)
        setTranslucent()
        setDarkStatusBar()
        setContentView(viewBinding.rootView)
        // Called after setContentView so the window fills the screen rather than wrapping its
        // content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        viewBinding.closeButton.setClickAction{
            finish()
            // finish() only schedules the close, so this event is still tracked.
            AnalyticsTracker.of("click_close_evaluation_pop-up").track()
        }
        viewBinding.ratingBar.onRatingBarChangeListener =
            CallEvaluationRatingListener(this)
        AnalyticsTracker.of("show_video_evaluation_panel").track()
        viewBinding.apply {
            val user = UserInfoDataProvider.ensureAndGetUser(toUid)
            avatar.bindAvatar(user, 96, true, 0)
            nameText.text = user.name
            // The airtime label and the formatted duration are joined by one space, and callTime
            // is narrowed to Int first.
            timeText.text =
                "${AppResources.getStringRes(R.string.airtime)} ${TimeFormatter.formatDuration(callTime.toInt())}"
        }
        AppEventBus.bindContainerAndHandler(this, EvaluationEventHandler(this))
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
