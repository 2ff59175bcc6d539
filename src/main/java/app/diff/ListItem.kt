package app.diff

/** A row of a list adapter; its view type picks the holder that shows it. */
interface ListItem {
    fun getViewType(): Int
}
