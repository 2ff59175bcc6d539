package app.session

/** An IM session: its vendor id and its kind (e.g. "LANTAREN" for a voice room's chat room). */
data class SessionId(val id: String, val type: String) {
    companion object {
        /** Null when the id is empty. */
        @JvmStatic
        fun of(id: String?, type: String): SessionId? = if (id.isNullOrEmpty()) null else SessionId(id, type)
    }
}
