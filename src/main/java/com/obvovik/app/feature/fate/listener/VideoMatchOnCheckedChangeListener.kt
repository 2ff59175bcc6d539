/*
 * Ties a video-match toggle to a background keep-alive thread and to the owning activity's
 * lifecycle. Checking the button starts a new keep-alive thread and unchecking quits it, and both
 * paths record the click with the auto-track helper. On create, a screen on/off receiver and an
 * app foreground listener are registered, and onDestroy removes both and quits the thread. An app
 * start asks the thread for keep-alive, and an app stop clears the thread's queued work.
 */
package com.obvovik.app.feature.fate.listener

import android.content.Intent
import android.content.IntentFilter
import android.widget.CompoundButton
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.AppForeground
import app.receiver.VideoMatchScreenReceiver
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obvovik.app.feature.main.handlerthread.VideoMatchKeepAliveHandlerThread

class VideoMatchOnCheckedChangeListener(
    private val activity: ComponentActivity
) : CompoundButton.OnCheckedChangeListener, DefaultLifecycleObserver,
    AppForeground.CallEventListener{

    var keepAliveThread: VideoMatchKeepAliveHandlerThread? = null
    private lateinit var screenReceiver: VideoMatchScreenReceiver
    var checked: Boolean = false
        private set

    /**
     * Registering in the constructor is enough to hook everything up, because the lifecycle
     * registry replays onCreate when the activity is already past it.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        this.checked = isChecked
        if (isChecked) {
            keepAliveThread = VideoMatchKeepAliveHandlerThread()
            keepAliveThread?.start()
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
        } else {
            keepAliveThread?.quit()
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        screenReceiver = VideoMatchScreenReceiver(this)
        activity.registerReceiver(screenReceiver, filter)
        AppForeground.instance.addLifecycleListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        keepAliveThread?.quit()
        activity.lifecycle.removeObserver(this)
        // screenReceiver is lateinit, so this relies on onCreate having run first.
        activity.unregisterReceiver(screenReceiver)
        AppForeground.instance.removeLifecycleListener(this)
    }

    override fun onAppStart() {
        keepAliveThread?.requestKeepAlive()
    }

    override fun onAppStop() {
        // Drops every pending callback and message on the thread's handler without quitting the
        // thread, so onAppStart can queue keep-alive again.
        keepAliveThread?.handler?.value?.removeCallbacksAndMessages(null)
    }
}
