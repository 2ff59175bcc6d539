/*
 * Replaces the collection's contents with the given elements and returns the resulting size.
 */
package app.util2

fun <E> MutableCollection<E>.replaceAll(elements: Collection<E>): Int {
    clear()
    addAll(elements)
    return size
}
