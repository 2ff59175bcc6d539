/*
 * Sends one analytics click event for a button in the game popup, tagged with the game's name.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker
import com.obvovik.app.feature.lantaren.entity.game.GameConfig

/**
 * 游戏弹窗按钮点击埋点
 */
internal class RoomActivityInitEventOnEventClosure2x2(private val event: GameConfig) : () -> Unit {

    override fun invoke() {
        val name = event.name
        val trackEvent = AnalyticsTracker.newEvent("all_popup_btn_click")
        AnalyticsTracker.putParam(trackEvent, "from_scene", "game_pop")
        // The game name fills both btn_type and game_name, so the two parameters always match.
        AnalyticsTracker.putParam(trackEvent, "btn_type", name)
        AnalyticsTracker.putParam(trackEvent, "game_name", name)
        AnalyticsTracker.putParam(trackEvent, "func-type", "voice_game")
        trackEvent.send()
    }

}
