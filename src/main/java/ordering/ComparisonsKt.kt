package ordering

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>

/**
 * Compares two nullable values in natural order; `null` is less than any non-null value.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // The identity check makes two nulls, or one object, equal without calling compareTo.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    a as Comparable<Any>
    return a.compareTo(b)
}
