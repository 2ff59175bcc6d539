/*
 * Turns a grab-transfer-order payload into a Serializable event, reading every field from the
 * JsonData once, while the event is constructed. User info and the count-down are built from
 * nested objects, and the remaining fields come from top-level keys.
 */
package com.obvovik.app.feature.serverpush.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import com.obvovik.base.model.User
import com.obvovik.base.utils.time.CountDown
import java.io.Serializable

class ShowGrabTransferOrderDialogEvent(
    jsonData: JsonData
) : BaseEvent(), Serializable {

    val userInfo = User.fromJson(jsonData.optJson("UserInfo"))

    val groupId: String = jsonData.optString("groupId")

    val lastMsg: String = jsonData.optString("lastMsg")

    val orderId: String = jsonData.optString("orderId")

    val informationId: String = jsonData.optString("informationId")

    val distance: String = jsonData.optString("distance")

    /**
     * Built by CountDown.createFromJson from the nested "countDown" object.
     */
    val countDown = CountDown.createFromJson(jsonData.optJson("countDown"))

    val refuseBtnMsg: String = jsonData.optString("refuseBtnMsg")

    val acceptBtnMsg: String = jsonData.optString("acceptBtnMsg")

    val closeTime: Long = jsonData.optLong("closeTime")

    /**
     * Lists the fields in declaration order and quotes the string values. The user is printed by
     * uid only, so User's own toString is never used here.
     */
    override fun toString(): String {
        return "ShowGrabTransferOrderDialogEvent(" +
                "userId=${userInfo.uid}, " +
                "groupId='$groupId', " +
                "lastMsg='$lastMsg', " +
                "orderId='$orderId', " +
                "informationId='$informationId', " +
                "distance='$distance', " +
                "countDown=$countDown, " +
                "refuseBtnMsg='$refuseBtnMsg', " +
                "acceptBtnMsg='$acceptBtnMsg', " +
                "closeTime=$closeTime" +
                ")"
    }


}
