/*
 * Main screen activity that inflates its view binding, builds a MainActivityViewController in the
 * after-init callback, and passes later intents, resumes and state saves to that controller. Most
 * handlers check the controller for null first, since it exists only after
 * onCreateSafelyAfterAppFinishInit. A GooglePayHelper observes the lifecycle from that callback
 * until onDestroy. The progress bar is hidden once the last fragment reports that it has loaded.
 */
package com.obvovik.app.feature.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.annotation.Keep
import app.deeplink.DeepLinkRouter
import app.ui.binding.ActivityMainBinding
import app.util2.hide
import com.blankj.utilcode.util.MmkvFlags
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.feature.main.controller.MainActivityViewController
import app.fragment.base.BaseFragment
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.feature.verify.dialog.BindCellphoneForAlvoRixDialog
import com.obvovik.base.content.IntentRequest
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Keep
class MainActivity : BaseMainActivity() {

    private var mController: MainActivityViewController? = null
    private val viewBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val googlePay by lazy {
        GooglePayHelper(application).apply {
            setPayContext(null, null, null)
        }
    }

    override fun onBackPressed() {
        // A full-window video takes the back press first; normal back handling runs only when it
        // does not.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucent()
        setLightStatusBar()
        // The same lazily inflated binding is later passed to the controller, so both work on one
        // view tree.
        setContentView(viewBinding.root)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        mController = MainActivityViewController(this, savedInstanceState, viewBinding)

        lifecycle.addObserver(googlePay)

        // The idle handler runs when the main looper queue next empties, so the animation fetch
        // waits until pending UI work has finished.
        Looper.myQueue().addIdleHandler {
            AnimRemoteData.fetchAnimInfo()
            false //只执行一次
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mController?.run {
            activity.lifecycle.removeObserver(unreadHintHandler)
        }
        lifecycle.removeObserver(googlePay)
    }

    override fun onLastFragmentLoaded() {
        super.onLastFragmentLoaded()
        viewBinding.progressBar.hide()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (mController == null || intent == null) {
            return
        }
        val data = IntentRequest.fromIntent(intent)
        // Missing keys fall back to the current tab, and to -1 for subIndex, which means no
        // sub-selection.
        var index = data.optInt("index", mController!!.currentIndex)
        val subIndex = data.optInt("subIndex", -1)
        val behavior = data.optString("behavior")

        if (behavior.isNotBlank() && behavior == "system-account-guide") {
            MmkvFlags.putFlag("KEY_SYSTEM_ACCOUNT_GUIDE_STATUS", true)
        }

        mController!!.activity.intent = intent
        // With lantaRenEnabled, tab 1 is sent to tab 0: index 1 becomes 0, while index 2 stays 2.
        if (mController!!.lantaRenEnabled) {
            if (index == 1) {
                index = 0
            }
        }

        mController!!.postTabAction(index)
        // Any subIndex other than -1 posts the tab action a second time and calls onSelected on
        // the fragment at index.
        if (subIndex != -1) {
            mController!!.postTabAction(index)
            (mController!!.fragments[index] as BaseFragment).onSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mController?.pendingFlag == true) {
            // The flag is cleared before the dialog is shown, so each time pendingFlag is set
            // there is at most one attempt to show it.
            mController?.pendingFlag = false
            BindCellphoneForAlvoRixDialog().showIfNotShowing(mController!!.activity)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mController?.apply {
            // The index is written before super, so it is in the bundle the controller receives
            // when the activity is recreated.
            outState.putInt("index", currentIndex)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStartSafelyAfterAppFinishInit(isFirstCallOnStart: Boolean) {
        super.onStartSafelyAfterAppFinishInit(isFirstCallOnStart)
        mController?.apply {
            // Pending deep links are resumed only once the controller exists.
            DeepLinkRouter.instance.resumePending(activity)
        }
    }
}
