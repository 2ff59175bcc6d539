/*
 * An event parsed from a game-entry response. Top-level flags decide whether a recommendation
 * popup shows and whether the game is launched. The game details come from the nested gameInfo and
 * gameItem objects. Every field is read once in the constructor, in declaration order.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

class RoomEnterGameEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData), Serializable {

    //是否有推荐弹框
    var showPop = jsonData.optBoolean("showPop")

    //是否拉起游戏
    var pullUpGame = jsonData.optBoolean("pullUpGame")

    //推荐弹框的链接
    var popUrl: String = jsonData.optString("popUrl")

    /**
     * gameInfo must be set before appId and gameItem, which read from it; Kotlin runs property
     * initialisers top to bottom, so moving them breaks the chain.
     */
    val gameInfo = jsonData.optJson("gameInfo")

    val appId: String = gameInfo.optString("appId")

    val gameItem = gameInfo.optJson("gameItem")

    val gameId: String = gameItem.optString("gameId")

    val name: String = gameItem.optString("name")

    val previewUrl: String = gameItem.optString("previewUrl")

    val gameVersion: String = gameItem.optString("gameVersion")

    val downloadUrl: String = gameItem.optString("downloadUrl")

    val gameMode: String = gameItem.optString("gameMode")
}
