package conversation.list.item

class ApiRequest : SortableItem() {
    override fun getViewType(): Int =
        throw NullPointerException()

    override fun isContentSame(other: SortableItem): Boolean {
        throw NullPointerException()
    }
}
