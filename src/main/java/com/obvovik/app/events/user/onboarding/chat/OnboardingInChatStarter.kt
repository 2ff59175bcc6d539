/*
 * Chat onboarding entry event carrying a phase plus an optional uid and view; post logs the event
 * and then dispatches, while setView and setUid store their value and dispatch without logging.
 */
package com.obvovik.app.events.user.onboarding.chat

import android.view.View
import com.android.billingclient.api.AppLog
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.base.event.BaseEvent

/**
 * 入场事件
 */
class OnboardingInChatStarter(@JvmField val phase: OnboardingPhase) :
    BaseEvent() {

    @JvmField
    var uid: String? = null

    @JvmField
    var view: View? = null

    override fun post() {
        AppLog.d("user-new-girl","starter post: $this")
        super.post()
    }

    // 直接调用父类的post，不打印日志
    fun setView(view: View) {
        this.view = view
        super.post()
    }

    /**
     * Like setView, this stores the uid and posts through the parent, skipping the log line.
     */
    fun setUid(uid: String) {
        this.uid = uid
        super.post()
    }


    override fun toString(): String {
        return "AlvoRixGuideInChatStarter(stage=$phase, uid='$uid', view=$view)"
    }

}
