package app.chat.holder

import app.diff.BaseItemHolder
import app.diff.ListItem

/// Base holder that exposes its bound item with a non-null type.
abstract class ChatMessageViewHolder<T : ListItem> : BaseItemHolder<T>() {

    abstract fun getViewType(): Int

    /**
     * Unchecked cast; calling it before any item has been bound gives a null typed as T.
     */
    val itemData: T
        get() = mItemData as T
}
