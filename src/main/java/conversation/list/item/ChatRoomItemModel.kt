package conversation.list.item

class ChatRoomItemModel : SortableItem() {

    override fun isContentSame(other: SortableItem): Boolean {
        return if (other is ChatRoomItemModel) {
            throw NullPointerException()
        } else {
            true
        }
    }

    override fun getViewType(): Int = 6
}
