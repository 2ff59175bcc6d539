/*
 * These are the callbacks DragCallback uses to swap and move items and to report selection
 * changes.
 */
package app.ui.drag

interface ItemTouchAdapter {
    fun swapItems(fromPosition: Int, toPosition: Int)
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun onDragEnded()
}
