/*
 * Runs one of several small, unrelated actions on a target object, chosen by an integer type code,
 * so it can be posted wherever a Runnable is accepted. The target must be of the class that the
 * chosen type casts it to; a mismatch throws ClassCastException only when run() executes, not at
 * construction.
 */
package com.bytedance.realx.video

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import app.ui.binding.ActivityAmoChatBinding
import app.ui.binding.VerifyFaceCaptureBinding
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseElevenRoundsInChatEvent
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import account.AccountState
import com.lxj.xpopup.XPopup
import app.fragment.base.AppInitHost
import java.nio.ByteBuffer

/**
 * 根据type对target执行对应的操作
 */
class ActionRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val buffer = target as ByteBuffer
                // The cast to ByteBuffer is needed because releaseWrapped takes the buffer, while
                // target is stored as Any.
                JavaI420Buffer.releaseWrapped(buffer)
            }
            1 -> {
                target as InputConfirmPopupView
                target.et_input.run {
                    // The bitmap drawables are sized to the input's measured width, so before
                    // layout (width 0) the background is left unchanged.
                    if (measuredWidth > 0) {
                        val unfocusBgBdr =
                            XPopupUtils.createBitmapDrawable(target.context, measuredWidth, Color.parseColor("#888888"))
                        val focusBgBdr =
                            XPopupUtils.createBitmapDrawable(target.context, measuredWidth, XPopup.getPrimaryColor())
                        // StateListDrawable uses the first matching state, so the focused entry
                        // must come before the empty set, which matches every state and acts as
                        // the fallback.
                        background = StateListDrawable().apply {
                            addState(intArrayOf(android.R.attr.state_focused), focusBgBdr)
                            addState(intArrayOf(), unfocusBgBdr)
                        }
                    }
                }

            }
            3 -> {
                val host = target as AppInitHost
                host.showStatus("doOnViewCreatedAfterAppFinishInit")
                host.onHide()
            }
            4 -> {
                val bottomLayoutHolder = target as ActivityAmoChatBinding
                // Wraps the chat screen's bottomLayout view in a GuideRect and posts it as the
                // onboarding event.
                OnboardingPhaseElevenRoundsInChatEvent(GuideRect(bottomLayoutHolder.bottomLayout))
                    .post()
            }
            5 -> {
                val fragment = target as LoginCodeFragment
                // Fills the code input with one value outside the test and dev environments and
                // with the other inside either of them.
                fragment.viewBinding().codeInput.setVcText(
                    if (!AccountState.isTestEnv() && !AccountState.isDevEnv()) "8744" else "8743"
                )
            }
            6 -> {
                val verifyFaceCaptureBinding = target as VerifyFaceCaptureBinding
                // Setting foreground to null removes any drawable painted over the root view.
                verifyFaceCaptureBinding.root.foreground = null

            }
            // Any other type does nothing.
        }
    }


}
