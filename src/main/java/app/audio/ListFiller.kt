/*
 * Builds a list by appending copies of one item.
 */
package app.audio

class ListFiller<T> {
    var items = arrayListOf<T>()
    fun repeat(item: T, i: Int): ListFiller<T> {
        // When i is zero or negative the range is empty and nothing is added, and the same
        // reference is repeated each time.
        for (k in 1..i) {
            items.add(item)
        }

        return this
    }
}
