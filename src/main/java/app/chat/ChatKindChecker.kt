/*
 * Accepts a name only when it exactly equals one of the five ChatKind keys, and returns false for
 * null or blank names.
 */
package app.chat

fun isChatKind(name: String?): Boolean {
    if (name.isNullOrBlank()) return false
    return when (name) {
        ChatKind.ChatCard.toString() -> true
        ChatKind.ChatVisit.toString() -> true
        ChatKind.ChatWhoLikeMe.toString() -> true
        ChatKind.ChatLikeEachOther.toString() -> true
        ChatKind.ChatMeLike.toString() -> true
        else -> false
    }
}
