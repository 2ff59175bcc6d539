package app.diff

import com.srain.cube.views.list.ListPositionedItemBase

/**
 * General list adapter over BaseRecyclerAdapter: holders are registered per view type, and each
 * item's view type comes from the item (ListItem, ListPositionedItemBase) or, for plain items, is
 * the first registered type.
 */
open class MultiTypeAdapter<T> : BaseRecyclerAdapter<T>() {

    /** The adapter's items (the list given to setItems / setData). */
    val list: MutableList<T>
        get() = items

    override fun getViewTypeForItem(pos: Int): Int {
        return when (val item = getItem(pos)) {
            is ListItem -> item.getViewType()
            is ListPositionedItemBase -> item.viewType
            else -> if (creators.size() > 0) creators.keyAt(0) else 0
        }
    }

    fun registerItemType(viewType: Int, clazz: Class<*>, colSpan: Int, vararg args: Any?) =
        registerItemBinder(viewType, clazz, colSpan, *args)

    fun register(viewType: Int, clazz: Class<*>, colSpan: Int, vararg args: Any?) =
        registerItemBinder(viewType, clazz, colSpan, *args)

    fun addItemType(viewType: Int, clazz: Class<*>, colSpan: Int, vararg args: Any?) =
        registerItemBinder(viewType, clazz, colSpan, *args)

    fun setData(data: List<T>?) {
        setItems(data)
    }

    fun setList(data: List<T>?) {
        setItems(data)
    }

    fun refreshItems() {
        notifyDataSetChanged()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }
}
