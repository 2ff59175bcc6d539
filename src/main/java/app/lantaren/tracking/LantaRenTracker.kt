package app.lantaren.tracking

import app.audio.createEvent
import app.audio.putString

/**
 * Centralizes voice-room-specific analytics tracking events.
 */
object LantaRenTracker {

    /** Tracks popup button click events */
    fun trackPopupBtnClick(
        fromScenes: String,
        btnType: String,
        funcType: String,
        becomeAdminUserId: String = "",
        ownerId: String = "",
        adminId: String? = "",
        roomId: String = "",
        shareFriendId: String = ""
    ) {
        createEvent("all_popup_btn_click").apply {
            putString("from_scenes", fromScenes)
            putString("btn_type", btnType)
            putString("become_admin_user_id", becomeAdminUserId)
            // The key is spelled "onwer_id" here; changing it would split this field from data
            // already recorded under that key.
            putString("onwer_id", ownerId)
            // adminId is the only nullable parameter, so a null can reach the event when a caller
            // passes one explicitly.
            putString("admin_id", adminId)
            putString("func_type", funcType)
            putString("room_id", roomId)
            putString("share_friend_id", shareFriendId)
        }.track()
    }

    /** Tracks a popup being shown, with the scene it was opened from */
    fun trackPopupShow(fromScenes: String, from: String, funcType: String, roomId: String = "") {
        createEvent("all_popup_show").apply {
            putString("from_scenes", fromScenes)
            putString("from", from)
            putString("func_type", funcType)
            putString("room_id", roomId)
        }.track()
    }

    /** Tracks room message send results */
    fun trackRoomMessage(
        roomId: String,
        uid: String,
        result: String,
        errorCode: Int,
        errorDescription: String
    ) {
        createEvent("av_room_send_message").apply {
            putString("room_id", roomId)
            putString("uid", uid)
            // Channel is always recorded as 2 for every room message event sent from here.
            putInt("channel", 2)
            putString("result", result)
            putInt("errorCode", errorCode)
            putString("errorMessage", errorDescription)
        }.track()
    }

    /** Tracks a room message result with error code 0 and an empty error description */
    fun trackRoomMessageSimple(roomId: String, uid: String, result: String) {
        // Success-style shorthand: error code 0 and an empty description are passed for every
        // call.
        trackRoomMessage(roomId, uid, result, 0, "")
    }
}
