/*
 * Hosts the main screen and hands most of its work to a MainActivityViewController. The view
 * binding is inflated early in onCreate, but the controller is only built once app init has
 * finished. Until then, every callback that goes through mController does nothing. Intents,
 * resumes, restarts and saved state all route through the controller's currentIndex. This lets the
 * activity switch tabs, refresh the read-dot data, and persist the selected tab. A floating view
 * keyed "week_vip_float_view" is attached on start and detached on stop.
 */
package com.obvovik.heyo.feature.main

import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import app.config2.ApiUrls
import app.deeplink.DeepLinkRouter
import app.progress.LoadingCounter
import app.ui.binding.MainActivityBinding
import app.util2.ViewUtils
import chat.push.MagnetViewHolder
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.feature.main.event.ReadDotEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.base.content.IntentRequest
import com.obvovik.base.net.request.JsonEventRequest
import app.fragment.base.BaseFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Keep
class MainActivity : BaseMainActivity() {

    /**
     * Inflated on first access by setContentView, and the same binding instance is later passed to
     * the controller.
     */
    private val viewBinding: MainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until onCreateSafelyAfterAppFinishInit, so callbacks reached earlier skip their
     * controller work.
     */
    private var mController: MainActivityViewController? = null

    /**
     * A back press taken by GSYVideoManager never reaches the default handling.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Balanced by the release in onDestroy, one acquire per activity instance.
        LoadingCounter.acquire()
        setTranslucent()
        setLightStatusBar()
        setContentView(viewBinding.root)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        mController = MainActivityViewController(
            this,
            savedInstanceState,
            viewBinding
        )

        // Registered as a lifecycle observer, so the helper follows this activity's lifecycle
        // without further calls here.
        lifecycle.addObserver(GooglePayHelper(application).apply {
            setPayContext(null, null, null)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingCounter.release()
    }

    override fun onLastFragmentLoaded() {
        super.onLastFragmentLoaded()
        ViewUtils.hide(viewBinding.progressBar)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mController?.let {
            if (intent != null) {
                val request = IntentRequest.fromIntent(intent)
                // A missing "index" keeps the current tab: with currentIndex 2 and no extra, the
                // value is 2. A missing "subIndex" yields -1, which means absent.
                val index = request.optInt("index", it.currentIndex)
                val subIndex = request.optInt("subIndex", -1)
                // Replaces the activity's intent so that later reads of activity.intent see the
                // new extras.
                it.activity.intent = intent
                it.scheduleIndexAction(index)
                // Only when a subIndex was sent is the fragment at index notified through
                // onSelected.
                if (subIndex != -1) {
                    it.scheduleIndexAction(index)
                    (it.fragments[index] as BaseFragment).onSelected()
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        mController?.checkWeekVip()
    }

    override fun onResume() {
        super.onResume()
        mController?.let {
            it.showBoostGuideDialog()
            // Requests read-dot data only while tab 1 is current, with failure posting turned on.
            if (it.currentIndex == 1) {
                JsonEventRequest(it.lock, ReadDotEvent::class.java)
                    .apply {
                        requestData.setRequestUrl(ApiUrls.smallRedDotAllUrl)
                        setPostEventWhenFail(true)
                    }
                    .enqueue()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mController?.let {
            // Uses the same "index" key that onNewIntent reads from incoming intents.
            outState.putInt("index", it.currentIndex)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStartSafelyAfterAppFinishInit(isFirstStart: Boolean) {
        super.onStartSafelyAfterAppFinishInit(isFirstStart)
        mController?.let {
            // Resumes any pending deep link once the controller exists.
            DeepLinkRouter.instance.resumePending(it.activity)
            // Attached with the same key that onStop uses to detach it.
            MagnetViewHolder.get("week_vip_float_view")
                .attach(it.activity)
        }
    }

    override fun onStop() {
        super.onStop()
        mController?.let {
            MagnetViewHolder.get("week_vip_float_view")
                .detach(it.activity)
        }
    }
}
