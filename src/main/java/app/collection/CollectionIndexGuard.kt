package app.collection

/**
 * A read-only view of [items]: callers can read the list by index but not change it.
 */
class CollectionIndexGuard<T>(private val items: List<T>) : AbstractList<T>() {

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]
}
