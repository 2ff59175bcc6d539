/*
 * Reads onboarding guide state from JsonData once, at construction, and answers simple queries
 * about it. requestTag records where the data came from, and the exact string "push" is treated as
 * not coming from the server.
 */
package com.obvovik.app.events.user.onboarding

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.base.event.BaseJsonEvent

@Keep
class OnboardingPauseJsonEvent(val requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * 是否显示引导
     */
    val showGuide: Boolean = jsonData.optBoolean("showGuide")

    /**
     * 当前引导步骤
     */
    val stage: Int = jsonData.optInt("curStep", 0)

    /**
     * 目标用户uid
     */
    val toUid: String = jsonData.optString("toUid")

    /**
     * Any tag other than the exact string "push", including tags that are not strings, counts as
     * coming from the server.
     */
    fun fromServer(): Boolean {
        return "push" != requestTag
    }

    fun isFirst(): Boolean {
        return stage == OnboardingPhase.CONVERSION_FIRST_CHAT.value
    }

    /**
     * A missing curStep reads as 0, which gives false. This check ignores showGuide entirely.
     */
    fun needShowGuide(): Boolean {
        return stage > 0
    }

    /**
     * Only delegates to the base post, with nothing added.
     */
    override fun post() {
        super.post()
    }

    override fun toString(): String {
        return "AlvoRixGuideJsonEvent(requestTag=$requestTag, showGuide=$showGuide, stage=$stage, toUid='$toUid')"
    }
}
