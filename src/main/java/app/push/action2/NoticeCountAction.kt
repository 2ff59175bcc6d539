/*
 * Converts a notice-count push into the array that NewTipManager.loadData receives. The array
 * holds one type/num entry for like notices, one for comment notices and one for their combined
 * total.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import app.newtips.NewTipManager
import app.push.PushAction
import org.json.JSONArray
import org.json.JSONObject

class NoticeCountAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        val likeNoticeNumber = data.optInt("likeNoticeNumber")
        val commentNoticeNumber = data.optInt("commentNoticeNumber")
        val jsonArray = JSONArray().apply {
            put(JSONObject().apply {
                put("type", "like_notice")
                put("num", likeNoticeNumber)
            })
            put(JSONObject().apply {
                put("type", "comment_notice")
                put("num", commentNoticeNumber)
            })
            put(JSONObject().apply {
                put("type", "notice_count")
                // The total is computed here rather than read from the push; for example, 3 likes
                // and 2 comments give notice_count 5.
                put("num", likeNoticeNumber + commentNoticeNumber)
            })
        }
        NewTipManager.instance.loadData(JsonData.create(jsonArray))
        setComplete()
    }
}
