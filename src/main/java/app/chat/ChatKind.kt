/*
 * Defines five singleton chat kinds whose toString returns a fixed lowercase key, and isChatKind
 * compares incoming names against these keys.
 */
package app.chat

sealed interface ChatKind {
    data object ChatCard : ChatKind {
        /**
         * This key is the exact string isChatKind matches, so changing it changes which names are
         * accepted.
         */
        override fun toString(): String {
            return "chat_card"
        }
    }

    data object ChatVisit : ChatKind {
        override fun toString(): String {
            return "chat_visit"
        }
    }

    data object ChatWhoLikeMe : ChatKind {
        override fun toString(): String {
            return "chat_who_like_me"
        }
    }

    data object ChatLikeEachOther : ChatKind {
        override fun toString(): String {
            return "chat_like_each_other"
        }
    }

    data object ChatMeLike : ChatKind {
        override fun toString(): String {
            return "chat_me_like"
        }
    }
}
