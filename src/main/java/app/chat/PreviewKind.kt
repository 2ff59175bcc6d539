/*
 * Two preview kinds, each returning a fixed key string from toString, which tells the default
 * preview apart from the transfer one.
 */
package app.chat

sealed interface PreviewKind {
    data object DefaultPreview : PreviewKind {
        override fun toString(): String {
            return "default"
        }
    }
    data object TransferPreview : PreviewKind {
        override fun toString(): String {
            return "transfer_chat_preview"
        }
    }
}
