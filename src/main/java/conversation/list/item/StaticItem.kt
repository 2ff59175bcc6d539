package conversation.list.item

class StaticItem : SortableItem() {
    override fun getViewType(): Int =
        12

    /**
     * Content always counts as unchanged, so this row is never treated as changed.
     */
    override fun isContentSame(other: SortableItem): Boolean = true
}
