package app.online.adapter

import app.diff.base.BaseDiffFactory
import app.diff.base.ListDiffCallback
import conversation.list.item.SortableItem

class DiffCallbackFactory<T> : BaseDiffFactory<SortableItem>() {

   /**
    * Rebinds the rows first..last (adapter positions, e.g. the ones on screen) so they show state
    * that changed outside the list, such as the in-room badges after a room query.
    */
   fun updateVisibleRange(first: Int, last: Int) {
      if (first < 0 || last < first) return
      notifyItemRangeChanged(first, last - first + 1)
   }
   
   override fun createDiffCallback(
      oldList: MutableList<SortableItem>,
      newList: MutableList<SortableItem>
   ): ListDiffCallback<SortableItem> {
      return DefaultDiffCallback(oldList, newList)
   }
   
   class DefaultDiffCallback(
      oldList: MutableList<SortableItem>,
      newList: MutableList<SortableItem>
   ) : ListDiffCallback<SortableItem>(oldList, newList) {
      override fun areItemsTheSame(oldItem: SortableItem?, newItem: SortableItem?): Boolean {
         // A null old item never matches; a null new item is passed to isContentSame as is.
         return oldItem != null && newItem != null && oldItem.isContentSame(newItem)
      }
      
      override fun areContentsTheSame(oldItem: SortableItem?, newItem: SortableItem?): Boolean {
         // Content matches when the items are equal, or when both are non-null and share a view
         // type; a null old item never matches.
         return oldItem != null && (oldItem == newItem || (
                 newItem != null && oldItem.getViewType() == newItem.getViewType()
                 ))
      }
   }
}
