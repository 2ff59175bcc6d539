/*
 * Handles a game event inside the room by showing a game recommendation dialog or posting a game
 * config built from the event. showPop wins over pullUpGame, and when neither flag is set nothing
 * happens.
 */
package com.obvovik.app.feature.lantaren.activity

import android.os.Bundle
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.dialog.LantaRenGameRecommendDialog
import com.obvovik.app.feature.lantaren.entity.RoomEnterGameEvent
import com.obvovik.app.feature.lantaren.entity.game.GameConfig

class RoomActivityInitEventClosure1x3(private val activity: RoomActivity) : (RoomEnterGameEvent) -> Unit {

    override fun invoke(roomEnterGameEvent: RoomEnterGameEvent) {
        if (roomEnterGameEvent.showPop) {
            LantaRenGameRecommendDialog().let {
                it.arguments = Bundle().apply {
                    // The whole event is passed as a serializable argument so the dialog can read
                    // it back.
                    putSerializable("room_enter_game", roomEnterGameEvent)
                }
                it.show(
                    activity.supportFragmentManager,
                    LantaRenGameRecommendDialog.Companion::class.java.simpleName
                )
            }
        } else if (roomEnterGameEvent.pullUpGame) {
            // The JSON is built from a string template, so gameId 7 and downloadUrl u give
            // {"gameId":"7","downloadUrl":"u"}.
            val data = JsonData.create(
                "{\"gameId\":\"${roomEnterGameEvent.gameId}\",\"downloadUrl\":\"${roomEnterGameEvent.downloadUrl}\"}"
            )
            GameConfig(
                data,
                roomEnterGameEvent.appId
            ).post()
        }
    }
}
