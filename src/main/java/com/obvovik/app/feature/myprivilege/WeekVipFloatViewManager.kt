/*
 * Runs a single countdown for a floating week-VIP badge and keeps that badge's view in a shared
 * MagnetViewHolder entry. startCountdown records the time and the running flag, replaces any
 * earlier countdown coroutine, and may show the badge. The coroutine rewrites the badge text once
 * a second and, when time runs out, clears the flag and dismisses the entry. showFloatView and
 * check build or show the badge only while isCountingDown is true, so startCountdown must run
 * first. remainingSeconds, isCountingDown and countdownJob are shared by all of these calls.
 */
package com.obvovik.app.feature.myprivilege

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.imuxuan.floatingview.FloatingMagnetView
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.chat.activity.ChatActivity
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.util.extension.dp
import com.obvovik.heyo.R
import app.audio.TimeFormatter
import app.engine.AppResources
import app.gift.WeekVipFloatLauncher
import app.ui.binding.LayoutWeekVipFloatViewBinding as WeekVipFloatViewBinding
import app.util.StatusBarUtils
import chat.push.MagnetViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

object WeekVipFloatViewManager {
    var countdownJob: Job? = null
    private const val KEY_NEED_CHECK_WEEK_VIP = "key_need_check_week_vip"
    private const val FLOAT_VIEW_KEY = "week_vip_float_view"
    var isCountingDown = false
    private var remainingSeconds = 0

    fun showFloatView() {
        if (!isCountingDown) return
        val entry = getFloatViewEntry()
        // An entry that already holds a view is left alone, so repeated calls never build a second
        // badge.
        if (entry.view != null) {
            return
        }
        val inflate = WeekVipFloatViewBinding.inflate(
            LayoutInflater.from(AppResources.getContext()),
            null,
            false
        )
        inflate.countdownText.text = TimeFormatter.formatDuration(remainingSeconds)
        val rootLayout = inflate.root
        val magnetView = FloatingMagnetView(AppResources.getContext())
        magnetView.setBackgroundColor(AppResources.getColor(R.color.colorTransparent))
        magnetView.layoutParams = ViewGroup.LayoutParams(80.dp, 64.dp)
        // The badge starts at 78% of screen width and 60% of screen height; on a 1080 by 2340
        // screen that is x 842.4 and y 1404.
        magnetView.x = StatusBarUtils.screenWidth * 0.78f
        magnetView.y = StatusBarUtils.screenHeight * 0.6f
        magnetView.setMagnetViewListener(WeekVipFloatLauncher())
        magnetView.addView(rootLayout)
        entry.view = magnetView
        val excludeActivities = entry.activityClasses ?: HashSet<Class<*>?>().apply {
            entry.activityClasses = this
        }
        excludeActivities.add(BaseMainActivity::class.java)
        // This second lookup finds the set created just above, so both activity classes land in
        // the same activityClasses set.
        val excludeActivities2 = entry.activityClasses ?: HashSet<Class<*>?>().apply {
            entry.activityClasses = this
        }
        excludeActivities2.add(ChatActivity::class.java)
        entry.show()
    }

    fun startCountdown(isTurnOn: Boolean, initialTime: Int) {
        isCountingDown = true
        remainingSeconds = initialTime
        val oldJob = countdownJob
        countdownJob = MainScope().launchIOWithHandler {
            // Stop a running countdown before this one starts
            oldJob?.cancelAndJoin()
            // The range is fixed when the loop starts, so decrementing remainingSeconds does not
            // shorten it; with 3 seconds the text is formatted from 3, then 2, then 1, one second
            // apart, before the badge is dismissed.
            for (i in 0 until remainingSeconds) {
                val overlayEntry = getFloatViewEntry()
                overlayEntry.view?.findViewById<TextView?>(R.id.tv_countdown)?.text = TimeFormatter.formatDuration(remainingSeconds)
                delay(1000)
                remainingSeconds--
            }
            isCountingDown = false
            getFloatViewEntry().dismiss()
            countdownJob?.cancel()
            countdownJob = null
        }
        val defaultMMKV = MMKV.defaultMMKV()
        defaultMMKV.putBoolean(KEY_NEED_CHECK_WEEK_VIP, true)
        if (isTurnOn) {
            showFloatView()
        }
    }

    /** The main screen calls this when a countdown was started before: the float shows again while it runs. */
    fun check(activity: android.app.Activity) {
        if (isCountingDown) {
            showFloatView()
        }
    }

    /**
     * Every caller gets the entry stored under the same fixed key, so they all work on the same
     * badge view.
     */
    fun getFloatViewEntry(): MagnetViewHolder {
        val floatViewHolder = MagnetViewHolder.get(FLOAT_VIEW_KEY)
        return floatViewHolder
    }
}
