/*
 * Holds a map of notice keys, each mapped to an identical string value.
 */
package app.notice.keys

object NoticeKeys {
    @JvmField
    val keys = HashMap<String, String>().apply {
        put("main_chat", "main_chat")
        put("notice_count", "notice_count")
        put("like_notice", "like_notice")
        put("comment_notice", "comment_notice")
    }
}
