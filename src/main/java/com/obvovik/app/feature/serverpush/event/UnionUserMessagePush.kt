/*
 * Handles a push carrying a message preview. It saves "fromUserName: previewText" under toUid
 * through MessagePreviewStore. It posts UnionUserMessageEvent with the payload only if that save
 * succeeded. The push is completed either way.
 */
package com.obvovik.app.feature.serverpush.event

import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.UnionUserMessageEvent
import app.push.PushAction

class UnionUserMessagePush(@JvmField val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val payload = jsonData.optJson("payload")
        val previewText = payload.optString("previewText")
        val fromUserName = payload.optString("fromUserName")
        val toUid = payload.optString("toUid")
        val putResult = MessagePreviewStore.set(
            toUid,
            "${fromUserName}: $previewText"
        )
        if (putResult){
            UnionUserMessageEvent(payload).post()
        }
        setComplete()
    }
}
