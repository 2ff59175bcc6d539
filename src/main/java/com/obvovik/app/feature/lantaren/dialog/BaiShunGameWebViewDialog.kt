/*
 * Shows a game page in a bottom-sheet WebView. handleIntent reads the GameConfig passed as the
 * "config" argument and combines its app and room ids with the session user id into a
 * BaiShunGameConfig. It hands that config to the WebView and then loads the config's download URL.
 * runUiSetup makes the sheet transparent with no dim layer. A RequestGamePageCloseEvent tears down
 * the WebView and closes the sheet.
 */
package com.obvovik.app.feature.lantaren.dialog

import app.support.UserSession
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingBottomSheetDialogFragment
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.RequestGamePageCloseEvent
import com.obvovik.app.feature.web.entity.BaiShunGameConfig
import com.obvovik.app.util.extension.runCatchError
import com.obvovik.base.event.SimpleEventHandler
import app.ui.binding.GameWebViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BaiShunGameWebViewDialog :
    BaseViewBindingBottomSheetDialogFragment<GameWebViewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)

        setTransparentBackground()
        // Remove the dimming behind the dialog
        dialog?.window?.clearFlags(2)
    }

    override fun handleIntent(intent: Intent?) {
        // A missing or differently typed "config" argument makes this cast throw.
        val config = arguments?.getSerializable("config") as GameConfig
        val userId = UserSession.instance.uid
        val baiShunGameConfig = BaiShunGameConfig().apply {
            appId = config.appId
            roomId = config.roomId
            this.userId = userId
        }
        // orEmpty() turns a null session uid into an empty string. This step runs before the
        // WebView receives the config and before the page loads.
        runCatchError(BaiShunGameWebViewDialogParseConfigAndLoadUrlClosure(baiShunGameConfig, userId.orEmpty(), config))
        binding?.webView?.setConfig(baiShunGameConfig)

        binding?.webView?.let { webView ->
            val downloadUrl = config.downloadUrl
            JSHookAop.loadUrl(webView, downloadUrl)
            webView.loadUrl(downloadUrl)
        }
    }

    override fun createEventHandler(): SimpleEventHandler = object : SimpleEventHandler() {
        // MAIN delivery keeps these WebView calls on the UI thread, which Android requires.
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: RequestGamePageCloseEvent) {
            binding?.webView?.destroy()
            dismiss()
        }
    }

}
