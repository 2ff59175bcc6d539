/*
 * Sends one analytics show event when the game popup appears, recording the game name and a fixed
 * source.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker
import com.obvovik.app.feature.lantaren.entity.game.GameConfig

/**
 * 游戏显示跟踪器
 */
internal class RoomActivityInitEventOnEventClosure2x3(private val config: GameConfig) : () -> Unit {
    override fun invoke() {
        val name = config.name
        // Uses the same from_scene and func-type values as the popup button click event.
        val trackEvent = AnalyticsTracker.newEvent("all_popup_show")
        AnalyticsTracker.putParam(trackEvent, "from_scene", "game_pop")
        AnalyticsTracker.putParam(trackEvent, "game_name", name)
        AnalyticsTracker.putParam(trackEvent, "from", "award_public_massage")
        AnalyticsTracker.putParam(trackEvent, "func-type", "voice_game")
        trackEvent.send()
    }

}
