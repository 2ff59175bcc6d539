package conversation.list.item

class ApiRequest : SortableItem() {
    override val viewType: Int
        get() = throw NullPointerException()

    override fun isContentSame(other: SortableItem): Boolean {
        throw NullPointerException()
    }
}
