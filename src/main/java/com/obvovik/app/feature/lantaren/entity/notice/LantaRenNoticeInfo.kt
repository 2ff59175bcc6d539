/*
 * Wraps a JSON notice object as NoticeData, reading its fields once at construction. The init
 * block then parses the extend string into the inherited xy pair. The id, bgUrl, text and
 * textColor overrides return the fields as read, and hasRoomNotice is true only when resourceId is
 * non-empty.
 */
package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import app.notice.NoticeData
import com.srain.cube.request.JsonData
import com.obvovik.app.util.extension.catchErrorToString

@Keep
class LantaRenNoticeInfo(jsonData: JsonData) : NoticeData() {

    val resourceId: String = jsonData.optString("resourceId", "")
    val noticeBgUrl: String = jsonData.optString("noticeBgUrl")
    val noticeText: String = jsonData.optString("noticeText")
    val extend: String = jsonData.optString("extend")
    val textColor: String = jsonData.optString("textColor")
    val deleted = jsonData.optBoolean("deleted")

    init {
        // "extend" carries the notice position as "x,y"
        val list = extend.split(",")
        // Only exactly two parts set xy: "12.5,30" gives 12.5f to 30f, while "1,2,3" or an empty
        // extend (which splits into one part) leaves xy untouched.
        if (list.size == 2) {
            catchErrorToString {
                xy = list[0].toFloat() to list[1].toFloat()
            }
        }
    }

    override fun toString(): String {
        return "LantaRenNoticeInfo(" +
                "resourceId='$resourceId', " +
                "noticeBgUrl='$noticeBgUrl', " +
                "noticeText='$noticeText', " +
                "extend='$extend', " +
                "textColor='$textColor', " +
                "deleted=$deleted, " +
                "xy=$xy)"
    }

    override fun id(): String {
        return resourceId
    }

    fun hasRoomNotice(): Boolean {
        return resourceId.isNotEmpty()
    }

    override fun bgUrl(): String {
        return noticeBgUrl
    }

    override fun text(): String {
        return noticeText
    }

    override fun textColor(): String {
        return textColor
    }
}
