package com.obvovik.app.feature.chat.listeners

import android.view.View
import app.click.isDestroyedOrFinishing
import app.engine.ToastHelper
import app.message.AppMessage
import app.util2.ViewUtils
import app.ui.click.ViewClickListener
import androidx.lifecycle.lifecycleScope
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.heyo.R

var interceptEnabled = false

/**
 * Returns true when the click is consumed. With the flag off, every click passes through.
 */
fun handleInterceptClick(v: View): Boolean {
    if (!interceptEnabled) return false
    return when (v.id) {
        // 可以继续响应的
        R.id.chat_auto_fill_text ,R.id.imgRefreshQuickStatements ,R.id.rvQuickStatements,
        R.id.send_button ,R.id.toolbarMore ,R.id.toolbar_back -> false
        // 快捷回复
        R.id.tvQuickReply -> {
            // Quick reply is blocked or passed depending on whether the first-reply onboarding
            // phase is reported as shown.
            AppMessage.checkKey.isShown(OnboardingPhase.CHAT_FIRST_REPLY)
        }
        else -> {
            // Any other view is blocked while the flag is on, with a toast explaining why.
            ToastHelper.getInstance().show(v.context.getString(R.string.new_girl_guide_intercept_click_text),true)
            true
        }
    }
}

/**
 * Clicks closer together than 750 ms are dropped. While the flag is set, the guide filter runs
 * before the listener, and a consumed click never reaches it.
 */
fun View.setOnClickInterceptListener(listener: ((View) -> Unit)?) {
    setOnClickListener(object : ViewClickListener(750L) {
        override fun onClickDebounce(v: View) {
            if (handleInterceptClick(v)) return
            // The listener runs only if the view resolves to an activity that is neither finishing
            // nor destroyed.
            val activity = ViewUtils.getActivity(v) ?: return
            if (activity.isDestroyedOrFinishing()) return
            val scope = activity.lifecycleScope
            scope.ᬙᬕᬘᬕᬘᬕ {
                if (listener != null) {
                    listener.invoke(v)
                }
            }
        }
    })
}

fun View.setOnClickInterceptListener(onClickListener: View.OnClickListener?) {
    setOnClickListener(object : app.ui.click.ViewClickListener(750L) {
        override fun onClickDebounce(v: View) {
            if (handleInterceptClick(v)) return
            val activity = ViewUtils.getActivity(v) ?: return
            if (activity.isDestroyedOrFinishing()) return
            val scope = activity.lifecycleScope
            scope.ᬙᬕᬘᬕᬘᬕ {
                onClickListener?.onClick(v)
            }
        }
    })
}
