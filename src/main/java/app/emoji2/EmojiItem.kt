/*
 * Wraps one emoji key as a list item, and every instance reports view type 0.
 */
package app.emoji2

import app.diff.ListItem

class EmojiItem(val emojiKey: String) : ListItem {

    companion object Factory {
        fun create(emojiKey: String): EmojiItem {
            return EmojiItem(emojiKey)
        }
    }

    override fun getViewType(): Int = 0
}
