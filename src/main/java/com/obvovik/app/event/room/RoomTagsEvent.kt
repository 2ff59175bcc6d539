package com.obvovik.app.event.room

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RoomTagsEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * Nullable, so subscribers should handle a missing list.
     */
    val tags: List<RoomTag>? = ChatTypeChecker.mapToList(jsonData.optJson("tag").toList()) { item -> RoomTag(item) }

    class RoomTag(jsonData: JsonData) {
        val desc: String
        val name: String

        var isSelected = false

        /**
         * These labels are not compared with name or desc anywhere in this class.
         */
        companion object {
            const val ROOM_TAG_Maker_FRIENDS = "Make Friends"
            const val ROOM_TAG_CHATTING = "Chatting"
            const val ROOM_TAG_GAMING = "Gaming"
            const val ROOM_TAG_SINGING = "Singing"
            const val ROOM_TAG_DANCING = "Dancing"
        }

        init {
            desc = jsonData.optString("desc")
            name = jsonData.optString("name")
        }
    }
}
