package app.developer.listeners

// Comparator backed by a two-argument comparison function
class FunctionComparator(
    val function: (Any?, Any?) -> Int
) : Comparator<Any?> {
    /**
     * The result has the sign convention of Comparator.compare.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return function.invoke(a, b)
    }
}
