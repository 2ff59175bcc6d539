/*
 * Base activity that logs each lifecycle callback and forwards visibility changes to a container
 * of lifecycle components. It runs its create, start and resume hooks only after app
 * initialisation is done, through InitState. When initialisation is already finished, each hook
 * runs inside its callback; otherwise it is queued with runAfterInit. Start and resume pass a
 * first-time flag taken from per-instance counters. The class also attaches and detaches
 * MagnetViewHolder instances on start and stop, records the current and last stopped activity
 * through weak references, and offers status bar styling helpers.
 */
package com.obvovik.app.base

import analytics.AnalyticsConfig
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import beauty.WindowStyleChecks
import com.android.billingclient.api.AppLog
import app.activity.ComponentContainer2
import app.activity.ComponentHost
import app.activity.LifecycleComponent
import engine.ActivityTracker
import app.engine.AppEngine
import app.engine.InitState
import java.lang.ref.WeakReference
import app.analytics.LogEvent
import chat.push.MagnetViewHolder
import statusbar.StatusBarStyler
import app.click.isDestroyedOrFinishing

abstract class BaseAppCompatActivity : AppCompatActivity(), ComponentHost {
    /**
     * Pause reports partially invisible, resume reports visible, stop reports totally invisible,
     * restart reports visible again from totally invisible, and destroy reports destroy.
     */
    private val componentContainer = ComponentContainer2()

    private val lifecycleCallbacks = LifecycleCallbacks()

    inner class LifecycleCallbacks {

    }

    /**
     * Set to true by setTranslucent; nothing here sets it back to false.
     */
    var isTranslucent: Boolean = false
    /**
     * True from onPause until the next onResume. Only this class can set it.
     */
    var isPaused: Boolean = false
        private set

    /**
     * Both fields count callbacks, not time. A count of 1 marks the first onStart or onResume of
     * this instance.
     */
    private var mStartTime = 0
    private var mResumeTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26, and only for translucent or floating windows, reflection sets the screen
        // orientation in Activity's private mActivityInfo to unspecified before super.onCreate. If
        // the reflection throws, the stack trace is printed and onCreate continues.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Reset the fixed orientation of translucent activities on API 26
            if (WindowStyleChecks.isTranslucentOrFloating(this)) {
                try {
                    var field =
                        Activity::class.java.getDeclaredField("mActivityInfo")
                    field.isAccessible = true
                    val o = field.get(this)
                    (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    field.isAccessible = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        showStatus("onCreate")
        super.onCreate(savedInstanceState)
        // When initialisation is not finished, the hook runs later, outside onCreate. Subclass
        // code in onCreateSafelyAfterAppFinishInit must not assume the view state it would have
        // inside onCreate.
        if (InitState.getInstance().isInitDone()) {
            doOnCreateAfterAppFinishInit(savedInstanceState)
        } else {
            InitState.getInstance().runAfterInit {
                doOnCreateAfterAppFinishInit(savedInstanceState)
            }
        }
    }

    /**
     * Logs the last dot-separated segment of the class name, then the status, then the activity's
     * toString. For example, "com.obvovik.app.MainActivity" with status "onPause" logs
     * "MainActivity onPause" followed by the instance string.
     */
    fun showStatus(status: String?) {
        AppLog.d(
            "cp-lifecycle", String.format(
                "%s %s %s", javaClass.name.split("\\.".toRegex()).toTypedArray().run {
                    this[size - 1]
                }, status, this
            )
        )
    }

    override fun onPause() {
        showStatus("onPause")
        super.onPause()
        // Set after super.onPause, so code running inside super still sees the old value.
        isPaused = true

        componentContainer.notifyBecomesPartiallyInvisible()

        lifecycleCallbacks.apply {
            // Inside this block, this refers to the LogEvent, so the logged argument is the event
            // and not the activity.
            LogEvent("lifecycle").apply {
                put("page", this@BaseAppCompatActivity::class.java.simpleName)
                put("mode", "ut")
                AnalyticsConfig.getInstance()
                put("tag", "ut")
                AppLog.info(
                    "performance",
                    "onActivityPause: %s",
                    this
                )
            }
        }
    }

    override fun onResume() {
        showStatus("onResume")
        super.onResume()
        isPaused = false

        componentContainer.notifyBecomesVisible()

        lifecycleCallbacks.apply {
            // Publishes the resumed activity to the engine through a weak reference, so the engine
            // does not keep the activity alive after it is destroyed.
            AppEngine.getInstance().document = WeakReference(this@BaseAppCompatActivity)
        }

        LogEvent("lifecycle").apply {
            put("page", this@BaseAppCompatActivity::class.java.simpleName)
            put("mode", "ut")
            AnalyticsConfig.getInstance()
            put("tag", "ut")
            AppLog.info(
                "performance",
                "onActivityResume: %s",
                this
            )
        }
        // Example: the first onResume makes the count 1, so firstResume is true; after a pause and
        // resume the count is 2, so it is false. The flag is captured before any deferral, so a
        // queued call still sees the value from its own resume.
        mResumeTime++
        val firstResume = mResumeTime == 1
        if (InitState.getInstance().isInitDone()) {
            doOnResumeAfterAppFinishInit(firstResume)
        } else {
            InitState.getInstance().runAfterInit {
                doOnResumeAfterAppFinishInit(firstResume)
            }
        }
    }

    override fun onStart() {
        showStatus("onStart")
        super.onStart()
        mStartTime++
        val firstStart = mStartTime == 1
        if (InitState.getInstance().isInitDone()) {
            doOnStartAfterAppFinishInit(firstStart)
        } else {
            InitState.getInstance().runAfterInit {
                doOnStartAfterAppFinishInit(firstStart)
            }
        }
    }

    override fun onStop() {
        showStatus("onStop")
        super.onStop()

        componentContainer.notifyBecomesTotallyInvisible()

        lifecycleCallbacks.apply {
            // Every holder is detached on stop and attached again in doOnStartAfterAppFinishInit.
            for (holder in MagnetViewHolder.getAll()) {
                holder.detach(this@BaseAppCompatActivity)
            }
            ActivityTracker.getInstance().lastStoppedActivity = WeakReference(this@BaseAppCompatActivity)
        }
    }

    override fun onDestroy() {
        showStatus("onDestroy")
        super.onDestroy()

        componentContainer.notifyDestroy()

        lifecycleCallbacks.apply {
            // Clears the shared last-stopped reference whenever an activity based on this class is
            // destroyed.
            ActivityTracker.getInstance().lastStoppedActivity = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showStatus("onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        super.onRestoreInstanceState(savedInstanceState)
        showStatus("onRestoreInstanceState")
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        showStatus("onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onNewIntent(intent: Intent?) {
        showStatus("onNewIntent")
        super.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        showStatus("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onRestart() {
        showStatus("onRestart")
        super.onRestart()

        // onStart follows restart, so holders are attached again there.
        componentContainer.notifyVisibleFromTotallyInvisible()
    }

    override fun addComponent(component: LifecycleComponent) {
        componentContainer.addComponent(component)
    }

    private fun doOnCreateAfterAppFinishInit(savedInstanceState: Bundle?) {
        showStatus("onCreateSafelyAfterAppFinishInit")

        // The set lives in the companion object and is shared by all activities, so repeated
        // creations of one class add a single entry.
        activityNameSet.add(javaClass.simpleName)

        lifecycleCallbacks.apply {
            onCreateSafelyAfterAppFinishInit(savedInstanceState)
        }
    }

    /**
     * The flag received here is the first-start flag computed in onStart.
     */
    private fun doOnStartAfterAppFinishInit(firstResume: Boolean) {
        showStatus("onStartSafelyAfterAppFinishInit")
        lifecycleCallbacks.apply {
            // The check matters when the call was deferred, because the activity may have finished
            // while it waited. The subclass hook below still runs in that case.
            if (!this@BaseAppCompatActivity.isDestroyedOrFinishing()) {
                for (holder in MagnetViewHolder.getAll()) {
                    holder.attach(this@BaseAppCompatActivity)
                }
            }
            onStartSafelyAfterAppFinishInit(firstResume)
        }
    }

    open fun onStartSafelyAfterAppFinishInit(firstResume: Boolean) {}

    private fun doOnResumeAfterAppFinishInit(firstResume: Boolean) {
        showStatus("onResumeSafelyAfterAppFinishInit")

        lifecycleCallbacks.apply {
            onResumeSafelyAfterAppFinishInit(firstResume)
        }
    }

    open fun onResumeSafelyAfterAppFinishInit(firstResume: Boolean) {}

    open fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {}

    fun setTranslucent() {
        StatusBarStyler.applyTranslucent(this)
        this.isTranslucent = true
    }

    fun setDarkStatusBar() {
        // Only modes 1, 2 and 3 apply a style; any other mode leaves the status bar unchanged.
        when (StatusBarStyler.statusBarMode) {
            1 -> {
                StatusBarStyler.applyStatusBarStyle1(window, false)
            }
            2 -> {
                StatusBarStyler.applyStatusBarStyle2(window, false)
            }
            3 -> {
                StatusBarStyler.applyStatusBarStyle3(window, false)
            }
        }
    }

    fun setLightStatusBar() {
        StatusBarStyler.applyLightStatusBar(this)
    }

    open fun isSetRequestedOrientationPortrait(): Boolean = true

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 with a translucent or floating window, orientation requests are dropped
        // without any error; all other requests go to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && WindowStyleChecks.isTranslucentOrFloating(this)
        ) {
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialised, before any instance's
            // onCreate. It enables AppCompat vector drawables loaded from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        private var activityNameSet = HashSet<String>()
    }

}
