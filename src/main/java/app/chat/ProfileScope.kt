/*
 * Two profile scopes, personal and account, each exposed as a lowercase key through toString.
 */
package app.chat

sealed interface ProfileScope {
    data object Personal : ProfileScope {
        override fun toString(): String {
            return "personal"
        }
    }
    data object Account : ProfileScope {
        override fun toString(): String {
            return "account"
        }
    }
}
